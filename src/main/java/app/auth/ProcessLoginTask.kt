package app.auth

import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

class ProcessLoginTask(private val viewModel: AuthViewModel, private val email: String, private val password: String) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.mService.login(email, password)
            // A successful response publishes its body; any other goes to errorLogin as an HttpException.
            if (response.isSuccessful) {
                viewModel.dataLogin.postValue(response.body())
            } else {
                viewModel.errorLogin.postValue(HttpException(response))
            }
        } catch (c: CancellationException) {
            throw c
        } catch (t: Throwable) {
            // Every other Throwable is sent to errorLogin.
            viewModel.errorLogin.postValue(t)
        }
    }
}

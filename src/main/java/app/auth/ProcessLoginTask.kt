package app.auth

class ProcessLoginTask(private val viewModel: AuthViewModel, private val email: String, private val password: String) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.mService.login(email, password)
            // The body is published only when the response is successful; otherwise nothing is posted.
            if (response.isSuccessful) {
                viewModel.dataLogin.postValue(response.body())
            }
        } catch (t: Throwable) {
            // Every Throwable, cancellation included, is sent to errorLogin.
            viewModel.errorLogin.postValue(t)
        }
    }
}

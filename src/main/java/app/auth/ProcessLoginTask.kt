package app.auth

class ProcessLoginTask(private val viewModel: AuthViewModel, private val email: String, private val password: String) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.apiService.login(email, password)
            // response.b is published only when response.a() is true; otherwise nothing is posted.
            if (response.a()) {
                viewModel.dataLogin.i(response.b)
            }
        } catch (t: Throwable) {
            // Every Throwable, cancellation included, is sent to errorLogin.
            viewModel.errorLogin.i(t)
        }
    }
}

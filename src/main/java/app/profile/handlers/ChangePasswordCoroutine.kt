package app.profile.handlers

suspend fun ChangePasswordViewModel.changePassword(oldPassword:String,
                                                   newPassword:String,
                                                   repeatPassword:String) {
    try {
        val response = mService.changePassword(oldPassword,newPassword,repeatPassword)
        // Unsuccessful responses leave defaultResponse unchanged; only thrown errors reach
        // mThrowable.
        if (response.isSuccessful) {
            defaultResponse.value = response.body()
        }
    } catch (e: Throwable) {
        mThrowable.value = e
    }
}

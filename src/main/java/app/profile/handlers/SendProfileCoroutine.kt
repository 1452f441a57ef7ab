package app.profile.handlers

suspend fun EditProfileViewModel.sendProfile(name: String, email: String, phone: String) {
    try {
        val response = mService.changeProfile(name,email,phone)
        // Unsuccessful responses leave submitProfile unchanged; only thrown errors reach
        // mThrowable.
        if (response.isSuccessful) {
            submitProfile.value = response.body()
        }
    } catch (e: Throwable) {
        mThrowable.value = e
    }
}

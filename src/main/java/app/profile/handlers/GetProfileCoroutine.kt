package app.profile.handlers

suspend fun EditProfileViewModel.getProfile() {
    try {
        val response = mService.getProfile()
        // Unsuccessful responses leave dataProfile unchanged and emit no error.
        if (response.isSuccessful) {
            dataProfile.value = response.body()
        }
    } catch (e: Throwable) {
        mThrowable.value = e
    }
}

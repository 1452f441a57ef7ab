package app.profile.handlers

suspend fun EditProfileViewModel.sendProfile(name: String, email: String, phone: String) {
    try {
        val response = service.changeProfile(name,email,phone)
        // Unsuccessful responses leave submitProfile unchanged; only thrown errors reach
        // throwables.
        if (response.isSuccessful) {
            submitProfile.value = response.body()
        }
    } catch (e: Throwable) {
        throwables.value = e
    }
}

package app.profile.handlers

import retrofit2.HttpException

suspend fun EditProfileViewModel.sendProfile(name: String, email: String, phone: String) {
    try {
        val response = mService.changeProfile(name,email,phone)
        // Unsuccessful responses leave submitProfile unchanged and go to mThrowable as an
        // HttpException.
        if (response.isSuccessful) {
            submitProfile.value = response.body()
        } else {
            mThrowable.value = HttpException(response)
        }
    } catch (e: Throwable) {
        mThrowable.value = e
    }
}

package app.profile.handlers

import retrofit2.HttpException

suspend fun EditProfileViewModel.getProfile() {
    try {
        val response = mService.getProfile()
        // Unsuccessful responses leave dataProfile unchanged and go to mThrowable as an
        // HttpException.
        if (response.isSuccessful) {
            dataProfile.value = response.body()
        } else {
            mThrowable.value = HttpException(response)
        }
    } catch (e: Throwable) {
        mThrowable.value = e
    }
}

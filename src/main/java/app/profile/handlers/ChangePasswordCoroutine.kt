/*
 * Sends the old, new and repeated password through mService and puts a successful body into
 * defaultResponse. Any exception thrown by the call goes to mThrowable, so callers watch both
 * LiveData fields from a coroutine on the main thread.
 */
package app.profile.handlers

import retrofit2.HttpException

suspend fun ChangePasswordViewModel.changePassword(oldPassword:String,
                                                   newPassword:String,
                                                   repeatPassword:String) {
    try {
        val response = mService.changePassword(oldPassword,newPassword,repeatPassword)
        // Unsuccessful responses leave defaultResponse unchanged and go to mThrowable as an
        // HttpException.
        if (response.isSuccessful) {
            defaultResponse.value = response.body()
        } else {
            mThrowable.value = HttpException(response)
        }
    } catch (e: Throwable) {
        mThrowable.value = e
    }
}

package app.detail

import retrofit2.HttpException

suspend fun DetailViewModel.getSrfDetail(code:String, type:String) {
    try {
        val response = mService.getDetailSrf(code, type)
        // Unsuccessful responses leave mData unchanged and go to mThrowable as an HttpException.
        if (response.isSuccessful) {
            mData.value = response.body()
        } else {
            mThrowable.value = HttpException(response)
        }
    } catch (e: Throwable) {
        mThrowable.value = e
    }
}

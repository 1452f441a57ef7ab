package app.detail

suspend fun DetailViewModel.getSrfDetail(code:String, type:String) {
    try {
        val response = mService.getDetailSrf(code, type)
        // Unsuccessful responses leave mData unchanged and report nothing to mThrowable.
        if (response.isSuccessful) {
            mData.value = response.body()
        }
    } catch (e: Throwable) {
        mThrowable.value = e
    }
}

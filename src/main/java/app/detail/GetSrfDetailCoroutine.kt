package app.detail

suspend fun DetailViewModel.getSrfDetail(code:String, type:String) {
    try {
        val response = service.getDetailSrf(code, type)
        // Unsuccessful responses leave mData unchanged and report nothing to throwables.
        if (response.isSuccessful) {
            mData.value = response.body()
        }
    } catch (e: Throwable) {
        throwables.value = e
    }
}

package app.defect

/**
 * A non-successful response updates nothing; only thrown errors reach mThrowable.
 */
suspend fun DefectSubmitViewModel.getListLocation(qr: String) {
    try {
        val response = mService.getLocationList(qr)
        if (response.isSuccessful)
            listLocation.postValue(response.body())
    } catch (t: Throwable){
        mThrowable.postValue(t)
    }
}

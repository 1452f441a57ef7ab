package app.defect

import retrofit2.HttpException

/**
 * A non-successful response goes to mThrowable as an HttpException, as thrown errors do.
 */
suspend fun DefectSubmitViewModel.getListLocation(qr: String) {
    try {
        val response = mService.getLocationList(qr)
        if (response.isSuccessful)
            listLocation.postValue(response.body())
        else
            mThrowable.postValue(HttpException(response))
    } catch (t: Throwable){
        mThrowable.postValue(t)
    }
}

/*
 * Packs a location, description and QR code as text parts plus an image file part, sends them
 * through mService.addSrf, and reports the response body on mSubmit or the failure on mThrowable.
 * Results are assigned with value rather than posted, so the call is expected to resume on the
 * main thread.
 */
package app.defect

import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

suspend fun DefectSubmitViewModel.sendDefect(location: String, description: String, qr: String, imageFile: File) {
    try {
        // The keys are the form field names sent next to the file part.
        val map: MutableMap<String, RequestBody> = HashMap()
        map["srf_location"] = location.toRequestBody(
            "text".toMediaTypeOrNull())
        map["srf_description"] = description.toRequestBody(
            "text".toMediaTypeOrNull())
        map["code"] = qr.toRequestBody(
            "text".toMediaTypeOrNull())

        val requestFile =
            imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())

        val body = MultipartBody.Part.createFormData("file", imageFile.name, requestFile)
        val response = mService.addSrf(body, map)

        // A non-successful response leaves mSubmit untouched and goes to mThrowable as an
        // HttpException.
        if(response.isSuccessful)
            mSubmit.value = response.body()
        else
            mThrowable.value = HttpException(response)
    } catch (t: Throwable) {
        // Exceptions from building the parts or from the network call end here, and mSubmit keeps
        // its last value.
        mThrowable.value = t
    }
}

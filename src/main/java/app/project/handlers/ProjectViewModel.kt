/*
 * Loads the project list for the selection screen through the shared mService. It publishes either
 * the parsed list to projects or the failure to mThrowable.
 */
package app.project.handlers

import androidx.lifecycle.MutableLiveData
import app.network2.NetworkViewModel
import co.galvavan.ppmmonitoring.data.response.ListProjectResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Fetches the signed-in user's projects into projects; a failed call goes to mThrowable.
 */
class ProjectViewModel : NetworkViewModel() {

    val projects: MutableLiveData<ListProjectResponse> = MutableLiveData()

    fun getListProject() {
        // Runs on the main dispatcher, so setting value is allowed; the Retrofit call suspends
        // instead of blocking the thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = mService.getListProject()
                if (response.isSuccessful) {
                    projects.value = response.body()
                } else {
                    // Retrofit does not throw on a non-2xx answer, so it is wrapped in an
                    // HttpException and reaches observers the same way as a thrown failure.
                    mThrowable.value = HttpException(response)
                }
            } catch (e: Throwable) {
                mThrowable.value = e
            }
        }
    }
}

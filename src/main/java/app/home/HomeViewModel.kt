/*
 * Starts the list request on each getListSrf call and returns LiveData that the request fills with
 * the body on success; error responses and thrown errors go to the inherited mThrowable instead.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network2.NetworkViewModel
import co.galvavan.ppmmonitoring.data.response.ListSrfResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

class HomeViewModel : NetworkViewModel() {

    lateinit var listSrf: MutableLiveData<ListSrfResponse>

    fun getListSrf(code:String,
                   type:String,search:String, srfType:Int) : LiveData<ListSrfResponse>{
        listSrf = MutableLiveData()
        // The coroutine writes to this local copy, so a later call that reassigns listSrf cannot
        // redirect this request's result.
        val result = listSrf
        // The Main dispatcher lets the coroutine set LiveData values directly.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = mService.getListSrf(code,type,search,srfType)
                if (response.isSuccessful) {
                    result.value = response.body()
                } else {
                    mThrowable.value = HttpException(response)
                }
            } catch (e: Throwable) {
                mThrowable.value = e
            }
        }
        return result
    }
}

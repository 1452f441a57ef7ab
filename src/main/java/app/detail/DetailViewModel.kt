package app.detail

import androidx.lifecycle.MutableLiveData
import app.network2.NetworkViewModel
import co.galvavan.ppmmonitoring.data.response.SrfDetailResponse

/**
 * Holds the detail of one finding.
 */
class DetailViewModel : NetworkViewModel() {
    val mData: MutableLiveData<SrfDetailResponse> = MutableLiveData()
}

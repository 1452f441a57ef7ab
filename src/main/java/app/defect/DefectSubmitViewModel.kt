package app.defect

import androidx.lifecycle.MutableLiveData
import app.network2.NetworkViewModel
import co.galvavan.ppmmonitoring.data.response.DefectSubmitResponse
import co.galvavan.ppmmonitoring.data.response.ListLocationResponse

/**
 * Holds the project's locations and the answer to a submitted defect.
 */
class DefectSubmitViewModel : NetworkViewModel() {
    val listLocation: MutableLiveData<ListLocationResponse> = MutableLiveData()

    /** Replaced by DefectSubmitConfirmListener before each submit. */
    @JvmField
    var mSubmit: MutableLiveData<DefectSubmitResponse> = MutableLiveData()
}

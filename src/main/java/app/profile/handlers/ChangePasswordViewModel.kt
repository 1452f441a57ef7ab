package app.profile.handlers

import androidx.lifecycle.MutableLiveData
import app.network2.NetworkViewModel
import co.galvavan.ppmmonitoring.data.response.DefaultResponse

/**
 * Holds the answer to a password change.
 */
class ChangePasswordViewModel : NetworkViewModel() {
    val defaultResponse: MutableLiveData<DefaultResponse> = MutableLiveData()
}

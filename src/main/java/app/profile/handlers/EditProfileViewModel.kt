package app.profile.handlers

import androidx.lifecycle.MutableLiveData
import app.network2.NetworkViewModel
import co.galvavan.ppmmonitoring.data.response.DefaultResponse
import co.galvavan.ppmmonitoring.data.response.GetProfileResponse

/**
 * Holds the loaded profile and the answer to a saved one.
 */
class EditProfileViewModel : NetworkViewModel() {
    val dataProfile: MutableLiveData<GetProfileResponse> = MutableLiveData()
    val submitProfile: MutableLiveData<DefaultResponse> = MutableLiveData()
}

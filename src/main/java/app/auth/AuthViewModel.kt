package app.auth

import androidx.lifecycle.MutableLiveData
import app.network2.NetworkViewModel
import co.galvavan.ppmmonitoring.data.response.LoginResponse

/**
 * Holds a login's answer (dataLogin) or the error that kept it from the server (errorLogin).
 */
class AuthViewModel : NetworkViewModel() {
    val dataLogin: MutableLiveData<LoginResponse> = MutableLiveData()
    val errorLogin: MutableLiveData<Throwable> = MutableLiveData()
}

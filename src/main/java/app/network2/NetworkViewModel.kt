/*
 * Base view model that builds a single shared Retrofit instance in Credentials.client on first
 * construction, with an auth interceptor, call, read and write timeouts and a Moshi converter.
 * Each instance then creates its own RestService from that shared client. Subclasses make calls
 * through mService and report failures through mThrowable.
 */
package app.network2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.AuthInterceptor
import app.network.Credentials
import app.network.RestService
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

abstract class NetworkViewModel : ViewModel() {

    private val client: Retrofit
    var mService: RestService

    init {
        // Later view models reuse the stored client, so the base URL and timeouts read at first
        // construction stay in force.
        if (Credentials.client == null){
            Credentials.client = Retrofit.Builder()
                .client(OkHttpClient.Builder()
                    .addInterceptor(AuthInterceptor())
                    .callTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build())
                .baseUrl(Credentials.baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
                .build()
        }

        this.client = Credentials.client!!
        this.mService = client.create(RestService::class.java)

    }

    var mThrowable: MutableLiveData<Throwable> = MutableLiveData()
}

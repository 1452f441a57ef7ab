package app.network

import retrofit2.Retrofit

/**
 * What every NetworkViewModel shares: the Retrofit client, built once, and the server it calls.
 */
object Credentials {
    @JvmField
    var client: Retrofit? = null

    /** The REST server; the ppm.base.url system property points the app elsewhere (the stub server). */
    @JvmField
    var baseUrl: String = System.getProperty("ppm.base.url") ?: "https://api.ppm.example/ppm_monitoring/api/v1/main/"
}

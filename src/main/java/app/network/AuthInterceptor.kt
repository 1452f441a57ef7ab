package app.network

import app.media.DialogHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the token stored at login as a bearer token; before login there is none to send.
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = DialogHelper.prefs.prefs.getString("token", null)
            ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}

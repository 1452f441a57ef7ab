/*
 * Declares the server's endpoints for Retrofit, which builds the implementation; each path is
 * relative to the client's base URL. Every method suspends and returns Retrofit's Response rather
 * than the bare body. A non-2xx status therefore comes back as a value with isSuccessful false
 * instead of throwing, and callers such as ProjectViewModel wrap it themselves. Only transport or
 * conversion failures throw.
 */
package app.network

import co.galvavan.ppmmonitoring.data.response.DefaultResponse
import co.galvavan.ppmmonitoring.data.response.DefectSubmitResponse
import co.galvavan.ppmmonitoring.data.response.GetProfileResponse
import co.galvavan.ppmmonitoring.data.response.ListLocationResponse
import co.galvavan.ppmmonitoring.data.response.ListProjectResponse
import co.galvavan.ppmmonitoring.data.response.ListSrfResponse
import co.galvavan.ppmmonitoring.data.response.LoginResponse
import co.galvavan.ppmmonitoring.data.response.SrfDetailResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * The REST calls the app makes. Every call but login carries the stored token (AuthInterceptor).
 */
interface RestService {
    @FormUrlEncoded
    @POST("login")
    suspend fun login(@Field("email") email: String, @Field("password") password: String): Response<LoginResponse>

    @GET("projects")
    suspend fun getListProject(): Response<ListProjectResponse>

    /**
     * All four values go as query parameters. An empty search string is still sent, as an empty
     * search value.
     */
    @GET("srf")
    suspend fun getListSrf(
        @Query("code") code: String,
        @Query("type") type: String,
        @Query("search") search: String,
        @Query("srf_type") srfType: Int
    ): Response<ListSrfResponse>

    @GET("srf/detail")
    suspend fun getDetailSrf(@Query("code") code: String, @Query("srf_code") srfCode: String): Response<SrfDetailResponse>

    @GET("locations")
    suspend fun getLocationList(@Query("code") code: String): Response<ListLocationResponse>

    @Multipart
    @POST("srf/add")
    suspend fun addSrf(
        @Part file: MultipartBody.Part,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>
    ): Response<DefectSubmitResponse>

    @GET("profile")
    suspend fun getProfile(): Response<GetProfileResponse>

    /**
     * Same path as getProfile but sent as POST with form fields, so the HTTP method alone tells
     * reading a profile from saving one.
     */
    @FormUrlEncoded
    @POST("profile")
    suspend fun changeProfile(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("phone") phone: String
    ): Response<DefaultResponse>

    @FormUrlEncoded
    @POST("password")
    suspend fun changePassword(
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String,
        @Field("repeat_password") repeatPassword: String
    ): Response<DefaultResponse>
}

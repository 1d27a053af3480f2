package app.ui8

import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The log-report service ReportUploader builds with Retrofit: checkProject asks whether this
 * package may upload (the body holds the entry ReportUploader checks for when it may), uploadLog sends the zipped logs
 * with the package name, version, endpoint and device text.
 * Posts as the program's other services do (form fields, the upload as multipart parts). The request
 * paths are not in the program: each call goes to the address ReportUploader builds the service with.
 */
interface UploadApi {

    @POST(".")
    @FormUrlEncoded
    suspend fun checkProject(@Field("package_name") packageName: String): Response<JsonObject>

    @POST(".")
    @Multipart
    suspend fun uploadLog(
        @Part file: MultipartBody.Part,
        @Part("package_name") packageName: RequestBody,
        @Part("version_name") versionName: RequestBody,
        @Part("endpoint") endpoint: RequestBody,
        @Part("device") device: RequestBody
    ): Response<UploadResult>

    /** The upload's reply: status 1 is success. */
    class UploadResult(val status: Int = 0)
}

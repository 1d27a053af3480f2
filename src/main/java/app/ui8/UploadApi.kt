package app.ui8

import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * The log-report service ReportUploader builds with Retrofit: checkProject asks whether this
 * package may upload (the body holds a "sign" entry when it may), uploadLog sends the zipped logs
 * with the package name, version, endpoint and device text.
 * The request paths are not shown anywhere in the program, so no HTTP annotation is set yet.
 */
interface UploadApi {

    suspend fun checkProject(packageName: String): Response<JsonObject>

    suspend fun uploadLog(
        file: MultipartBody.Part,
        packageName: RequestBody,
        versionName: RequestBody,
        endpoint: RequestBody,
        device: RequestBody
    ): Response<UploadResult>

    /** The upload's reply: status 1 is success. */
    class UploadResult(val status: Int = 0)
}

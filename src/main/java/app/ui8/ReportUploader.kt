/*
 * Sends an archive of app logs to a server and asks a configured server whether such uploads are
 * allowed. `fetchAndUpload` gets the archive from `LogArchiver` and passes it to `uploadFile`.
 * `checkStatus` and `uploadFile` each build a separate Retrofit client through `buildApi`, with
 * different timeouts and base URLs. The status check takes its base URL from `apiLazy`, while the
 * upload uses a fixed one. Both report their outcome as a Boolean and log failures rather than
 * throwing on an HTTP error.
 */
package app.ui8

import android.os.Build
import app.analytics.EventReporter2
import app.crypto.StringTable
import common.HashCombiner
import app.callback.ServiceApi
import app.session2.AppServiceLocator
import app.status2.AppConfig
import app.tracking.EventSender
import app.ui4.AppLog
import app.ui4.AppLogs
import app.status2.UserSessionManager
import com.google.gson.Gson
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.DatingApplication
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.CharShift
import java.io.File
import java.util.concurrent.TimeUnit

class ReportUploader {

    suspend fun fetchAndUpload(): Boolean {
        // A null archive ends the call with false and nothing is sent.
        val zipFile = LogArchiver().getLogArchive() ?: return false
        return uploadFile(zipFile)
    }

    suspend fun checkStatus(): Boolean {
        // Short 5-second timeouts for the status check. Reading `apiLazy` here throws if no
        // `ServiceApi` implementation is registered.
        val api = buildApi(5, apiLazy.value)
        val response = api.checkProject(AppConfig.instance)
        if (response.isSuccessful) {
            val body = response.body()
            val result = if (body != null) {
                // Inline character-shift decoding of the expected field name
                val keyChars = CharArray(4)
                for (index in 0 until 4) {
                    var code = "ukip"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharShift.rotate(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    keyChars[index] = code.toChar()
                }
                // Permission is the presence of one key in the response body. A missing body or a
                // missing key counts as not allowed and is logged.
                body.has(String(keyChars))
            } else {
                false
            }
            if (!result) {
                AppLog.logError(StringTable.decodeText("FgdwiTgrqukvqt{"), StringTable.decodeText("fgdwi pqv cnnqygf< ") + body)
            }
            return result
        }
        // Any non-2xx response also means not allowed, but is not logged.
        return false
    }

    suspend fun uploadFile(file: File): Boolean {
        val context = DatingApplication.instance!!
        // Fixed base URL with a 30-second timeout for the larger upload. Retrofit requires the
        // base URL to end with "/".
        val api = buildApi(30, StringTable.decodeText("jvvr<1169032803;60389<:::51"))
        val mediaType = StringTable.decodeText("crrnkecvkqp1|kr").toMediaTypeOrNull()
        val body = file.asRequestBody(mediaType)
        val filePart = MultipartBody.Part.createFormData(
            StringTable.decodeText("hkng"),
            file.name,
            body)
        // Besides the file part, the multipart request carries the package name, version name,
        // service endpoint and a device string.
        val response = api.uploadLog(
            filePart,
            RequestBody.create(null, AppLogs.getPackageName(context)),
            RequestBody.create(null, AppLogs.getVersionName(context)),
            RequestBody.create(null, AppServiceLocator.getImpl().getEndpoint()),
            RequestBody.create(null, "${Build.MODEL} >${UserSessionManager.getStoredId()}>")
        )
        if (response.isSuccessful) {
            val fileInfo = response.body()
            // Success needs both a body and `status == 1`. It returns true early, so the archive
            // file is kept.
            if (fileInfo != null && fileInfo.status == 1) {
                AppLog.logError(StringTable.decodeText("FgdwiTgrqukvqt{"), StringTable.decodeText("wrnqcf hkng tguwnv.tgurqpug eqfg< ") + response.code())
                val event = EventReporter2(StringTable.decodeText("wrnqcfanqiatguwnv"))
                EventSender.putValueAndSend("3", event, StringTable.decodeText("tguwnv"), event, false, 3)
                return true
            }
            AppLog.logError(StringTable.decodeText("FgdwiTgrqukvqt{"), StringTable.decodeText("wrnqcf hkng hcknwtg.tguwnv ? ") + fileInfo)
            val event = EventReporter2(StringTable.decodeText("wrnqcfanqiatguwnv"))
            // The failure event is given `fileInfo?.toString()`, so a missing body is passed as
            // null.
            event.putParam(
                HashCombiner.putParam(
                    "wrnqcfNqi",
                    event,
                    HashCombiner.putParam("2", event, StringTable.decodeText("tguwnv"), "v{rg"),
                    "oui"),
                fileInfo?.toString())
            event.send()
        }
        // Reached after a rejected upload or a non-2xx response, so the archive is deleted on
        // every failure that still got an HTTP reply.
        file.delete()
        return false
    }

    companion object {
        @JvmField
        val apiLazy = lazy {
            val service = AppJoint.instance.service(ServiceApi::class.java)
                ?: throw IllegalStateException("Need impl ${ServiceApi::class.java} interface")
            (service as ServiceApi).getLocale()
        }

        @JvmStatic
        fun buildApi(timeoutSeconds: Long, baseUrl: String): UploadApi {
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build()
            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build()
            return retrofit.create(UploadApi::class.java)
        }
    }
}

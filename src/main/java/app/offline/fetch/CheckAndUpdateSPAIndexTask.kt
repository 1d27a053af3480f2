/*
 * Fetches the page at url with a GET on the shared OkHttp client and compares a successful reply
 * with the index.html stored for the project, rewriting the local file only when their md5 values
 * differ. The enqueue callback is bridged into the suspend run(), so the task waits for the reply.
 * A network failure or a non-2xx reply leaves the local file unchanged. Any throwable, including
 * the one from a null url at the !! check, is logged at error level and not rethrown.
 */
package app.offline.fetch

import com.meldedor.lib.offline_resource.model.Project
import com.meldedor.lib.offline_resource.model.getUTime
import app.crypto.MediaHelper
import kotlin.coroutines.resume
import kotlin.jvm.internal.Intrinsics
import app.internal.c4
import kotlinx.coroutines.suspendCancellableCoroutine
import app.log.Logs
import app.network2.HttpClients
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import utils.CommonUtils
import java.io.IOException

class CheckAndUpdateSPAIndexTask(val project: Project, val url: String?) : OfflineTask {
    override suspend fun run() {
        Logs.logger.info("offline-resource:CheckAndUpdateSPAIndexTask", "run, project:" + project.getUTime())
        try {
            // toHttpUrlOrNull returns null for text that is not an http or https URL, which ends
            // the task with a warning instead of an exception.
            val commonUrl = url!!.toHttpUrlOrNull()
            if (commonUrl == null) {
                Logs.logger.warn("offline-resource:CheckAndUpdateSPAIndexTask", "httpUrl is null, return")
                return
            }
            val request: Request = Request.Builder()
                .url(commonUrl)
                .get()
                .build()
            // Resumes with the Response on any HTTP reply, whatever its code, and with null on
            // IOException, so null here means the call got no reply at all.
            val commonResponse: Response? = suspendCancellableCoroutine({ continuation ->
                val client: OkHttpClient = HttpClients.lazyClient.value
                client.newCall(request).enqueue(
                    object : Callback {
                        override fun onResponse(call: Call, response: Response) {
                            Logs.logger.info("offline-resource:CheckAndUpdateSPAIndexTask", "onResponse, code:" + response.code)
                            continuation.resume(response)
                        }

                        override fun onFailure(call: Call, e: IOException) {
                            Logs.logger.warn("offline-resource:CheckAndUpdateSPAIndexTask", "onFailure e:" + (if (e.message != null) e.message else ""))
                            continuation.resume(null)
                        }
                    })
            })
            if (commonResponse == null) {
                return
            }
            // isSuccessful covers codes 200 to 299, and only then is the body read and compared.
            if (commonResponse.isSuccessful) {
                // string() reads the whole body into memory and closes it, so this branch needs no
                // separate close.
                val responseData: String? = commonResponse.body?.string()
                if (responseData == null) {
                    return
                }
                // Both texts go through c4.md5Hex over their UTF-8 bytes, so only the resulting values
                // are compared.
                val curMd5: String = c4.md5Hex(responseData.toByteArray(Charsets.UTF_8))
                // The stored copy sits at fullMD5 + "/index.html", resolved by MediaHelper for the
                // project type.
                val localFilePath: String = MediaHelper.getFilePath(project.type, Intrinsics.stringPlus(project.fullMD5, "/index.html"))
                val localMd5: String = c4.md5Hex(CommonUtils.readTextFile(localFilePath).toByteArray(Charsets.UTF_8))
                Logs.logger.warn("offline-resource:CheckAndUpdateSPAIndexTask", "localMd5 is " + localMd5 + " and curMd5 is " + curMd5)
                if (localMd5 != curMd5) {
                    // The old file is deleted before the new text is written to the same path.
                    CommonUtils.deleteFileByPath(localFilePath)
                    CommonUtils.writeTextFile(responseData, localFilePath)
                    Logs.logger.info("offline-resource:CheckAndUpdateSPAIndexTask", "update index success")
                }
            } else {
                Logs.logger
                    .warn("offline-resource:CheckAndUpdateSPAIndexTask", "onFailure code:" + commonResponse.code + ", msg:" + commonResponse.message)
                // Closing releases the unread body and its connection, since this branch never
                // consumes it.
                commonResponse.close()
            }
        } catch (throwable: Throwable) {
            Logs.logger
                .error("offline-resource:CheckAndUpdateSPAIndexTask", "onFailure , error, msg:" + throwable.message, throwable)
        }
    }
}

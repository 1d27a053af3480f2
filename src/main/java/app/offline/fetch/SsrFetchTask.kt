package app.offline.fetch

import app.config4.OfflineManager
import app.crypto.MediaHelper
import app.log.Logs
import app.network2.HttpClients
import com.meldedor.lib.offline_resource.model.SSRConfig
import com.meldedor.lib.offline_resource.model.SSRProject
import com.meldedor.lib.offline_resource.model.fileName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import ssr.listener.SsrFetchListenerWrapper
import java.io.File

/**
 * Fetches an SSR page (project.web) into webview/ssr_index/<fileName> and records the project in
 * the local SSR config. A failure (no url, no response body, HTTP error, IO error) goes to the
 * wrapper's notifyError; either way the project leaves the pending list.
 */
class SsrFetchTask(
    val project: SSRProject,
    val listener: SsrFetchListenerWrapper,
    val source: String?
) : OfflineTask {
    override suspend fun run() {
        Logs.logger.info(TAG, "run, project:" + project.id + ", source:" + source)
        try {
            val url = project.web?.toHttpUrlOrNull()
            if (url == null) {
                listener.notifyError(project, IllegalArgumentException("httpUrl is null"))
                return
            }
            val request = Request.Builder().url(url).get().build()
            val bytes = withContext(Dispatchers.IO) {
                HttpClients.lazyClient.value.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        throw IllegalStateException("code:" + response.code + ", msg:" + response.message)
                    }
                    response.body?.bytes() ?: throw IllegalStateException("empty body")
                }
            }
            val file = File(MediaHelper.getSsrIndexPath(project.fileName))
            withContext(Dispatchers.IO) {
                file.parentFile?.mkdirs()
                file.writeBytes(bytes)
            }
            // The fetched project replaces an older entry with the same id in the local config.
            val store = OfflineManager.store
            val config = store.getLocalSsrConfig() ?: SSRConfig()
            val projects = config.projects ?: mutableListOf<SSRProject>().also { config.projects = it }
            projects.removeAll { it.id == project.id }
            projects.add(project)
            store.saveSsrConfig(config)
            store.removePendingSsrProject(project)
            listener.pendingIds.remove(project.id ?: "")
            Logs.logger.info(TAG, "fetch ssr success, file:" + file.absolutePath)
            listener.listener?.onSuccess()
            listener.listener?.onFinish()
        } catch (e: Exception) {
            Logs.logger.error(TAG, "fetch ssr error, msg:" + e.message, e)
            listener.notifyError(project, e)
        }
    }

    companion object {
        const val TAG = "offline-resource:SsrFetchTask"
    }
}

package app.offline.fetch

import app.config4.OfflineManager
import app.crypto.MediaHelper
import app.log.Logs
import app.util.AppUtils
import ssr.listener.ParseListener
import java.io.File

/**
 * Deletes the local resources of the given keys (project id, web address or customId): the
 * downloaded package, its unpacked folder and the project's entry in the local config.
 *
 * @param source where the keys come from ("1": a key the server no longer lists, "2": the config's
 * delete list), for the log
 */
class DeleteResourceTask(
    private val keys: List<String>,
    private val listener: ParseListener?,
    private val source: String,
) : OfflineTask {

    override suspend fun run() {
        try {
            Logs.i(TAG, "run, keys:$keys, source:$source")
            val store = OfflineManager.store
            for (key in keys) {
                val project = store.getProjectMap()[AppUtils.stripTrailingSlash(key)]
                    ?: store.getLocalConfig()?.projects?.firstOrNull { it.id == key }
                if (project == null) {
                    Logs.w(TAG, "local config does not contain this project, key:$key")
                    continue
                }
                val md5 = project.fullMD5
                if (!md5.isNullOrEmpty()) {
                    // The package is stored as md5 + url extension and unpacked next to it under
                    // the md5 alone (see ParseResourceFlow).
                    File(MediaHelper.getFilePath(project.type, md5 + AppUtils.getUrlExtension(project.fullUrl ?: ""))).delete()
                    File(MediaHelper.getFilePath(project.type, md5)).deleteRecursively()
                }
                store.removeLocalProject(project)
                Logs.i(TAG, "deleted project:${project.id}, key:$key")
            }
            listener?.onSuccess()
        } catch (e: Exception) {
            Logs.e(TAG, "run, error:${e.message}", e)
            listener?.onError()
        }
    }

    companion object {
        private const val TAG = "offline-resource:DeleteResourceTask"
    }
}

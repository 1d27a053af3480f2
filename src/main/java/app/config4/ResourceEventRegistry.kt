/*
 * Keeps progress listeners in a concurrent map keyed by a string and fans callbacks out to them.
 * dispatchEvent notifies one key and always drops that key afterwards. dispatch derives up to two
 * keys from a project, its customId and its web address without the trailing slash, and drops them
 * only when canRemove is true. An exception from one listener stops the remaining listeners under
 * that key; it is logged, not rethrown.
 */
package app.config4

import android.net.Uri
import app.util.AppUtils
import app.log.Logs
import java.util.concurrent.ConcurrentHashMap
import com.meldedor.lib.offline_resource.model.Project
import ssr.listener.ProgressListener

class ResourceEventRegistry() {
    internal val listeners = ConcurrentHashMap<String, MutableList<ProgressListener>>()

    /**
     * Drops every listener under the key at once, and logs the removal with a null listener.
     */
    private fun removeListeners(key: String) {
        listeners.remove(key)
        Logs.logger.i("offline-resource:OfflineResourceManager", "unregisterResourceFetchListener, key:" + key + ", listener:" + null)
    }

    fun dispatchEvent(key: String, callback: ProgressListener.() -> Unit) {
        try {
            listeners[key]?.forEach { listener ->
                callback(listener)
            }
        } catch (e: Exception) {
            Logs.logger.e("offline-resource:OfflineResourceManager", "handleOnEvent, e:" + e.message, e)
        } finally {
            // Runs even when the key has no entry or a listener throws, so listeners under a key
            // hear from dispatchEvent at most once.
            removeListeners(key)
        }
    }

    /**
     * Returns silently on a null project or null extend. The customId key is served before the web
     * key, so with canRemove true and both keys equal, the second lookup finds nothing.
     */
    fun dispatch(project: Project?, canRemove: Boolean, callback: ProgressListener.() -> Unit) {
        val p = project ?: return
        val ex = p.extend ?: return
        val customId = ex.customId

        if (!customId.isNullOrEmpty()) {
            try {
                listeners[customId]?.forEach { callback(it) }
            } catch (e: Exception) {
                Logs.logger.e("offline-resource:OfflineResourceManager", "handleOnEvent, e:" + e.message, e)
            } finally {
                if (canRemove) removeListeners(customId)
            }
        }

        // A null web address returns here, after the customId listeners have already been called;
        // an empty string after stripping also ends the call.
        val web = ex.web?.let { AppUtils.stripTrailingSlash(it) } ?: return
        if (web.isEmpty()) return

        try {
            listeners[web]?.forEach { callback(it) }
        } catch (e: Exception) {
            Logs.logger.e("offline-resource:OfflineResourceManager", "handleOnEvent, e:" + e.message, e)
        } finally {
            if (canRemove) removeListeners(web)
        }
    }

    internal companion object {
        fun normalizePath(type: Int, bucket: String, url: String): String {
            val path = if (url.startsWith(bucket)) url.substring(bucket.length) else Uri.parse(url).path.orEmpty()
            val fixed = if (path.startsWith("/")) path else "/$path"
            return if (fixed.isEmpty() || fixed == "/") {
                if (type == 1 || type == 6) "/index.html" else fixed
            } else fixed
        }
    }

}

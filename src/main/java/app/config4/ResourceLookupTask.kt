/*
 * Looks up the SSR project for a requested path and starts its fetch with the given listener.
 * Projects in the pending config are checked first, comparing each project's web with the path
 * after both go through AppUtils.stripTrailingSlash. Failing that, the store's ssrProjectMap is
 * read with the normalized path as the key. With no match, a non-null callback gets onError.
 */
package app.config4

import app.util.AppUtils
import com.meldedor.lib.offline_resource.model.SSRProject
import ssr.listener.FetchListener

class ResourceLookupTask(
    internal val path: String,
    private val callback: FetchListener?
) {

    fun run() {
        val configCenter = OfflineManager.store
        val normalizedPath = AppUtils.stripTrailingSlash(path)

        var matchedProject: SSRProject? = null
        // The first matching project wins, and projects with a null web never match.
        configCenter.getPendingSsrConfig()?.projects?.find { p ->
            p.web?.let { web -> AppUtils.stripTrailingSlash(web) == normalizedPath }?.also { matched -> if (matched) matchedProject = p } ?: false
        }

        matchedProject?.also { project ->
            app.internal.MergedHelpers.startSsrFetch(project, callback, path)
            return
        }

        val ssrProjects = configCenter.ssrProjectMap
        if (ssrProjects.isEmpty()) {
            configCenter.getLocalSsrConfig()
        }
        ssrProjects[normalizedPath]?.also { project ->
            app.internal.MergedHelpers.startSsrFetch(project, callback, path)
            return
        }

        if (callback != null) {
            IllegalStateException("it is not config to check")
            callback.onError()
        }
    }
}

package app.offline.resource

import app.config4.OfflineManager
import app.crypto.MediaHelper
import app.util.AppUtils
import com.meldedor.lib.offline_resource.model.CacheStatus
import com.meldedor.lib.offline_resource.model.Project
import com.meldedor.lib.offline_resource.model.ResourceInfo
import com.meldedor.lib.offline_resource.model.fileName
import java.io.File

/**
 * The server-side-rendered page kept for [url]: its index file under webview/ssr_index. CACHED when
 * the local SSR config holds the page and its file is on disk, PENDING_CACHE when the page is only
 * known (pending config, or the file is not fetched yet), null when no SSR config names it.
 */
fun getResourceInfo(url: String?): ResourceInfo? {
    if (url.isNullOrEmpty()) return null
    val store = OfflineManager.store
    val key = AppUtils.stripTrailingSlash(url)
    if (store.ssrProjectMap.isEmpty()) {
        store.getLocalSsrConfig()
    }
    val local = store.ssrProjectMap[key]
    val project = local
        ?: store.getPendingSsrConfig()?.projects?.find { p -> p.web?.let { AppUtils.stripTrailingSlash(it) == key } == true }
        ?: return null
    val path = MediaHelper.getSsrIndexPath(project.fileName)
    val cached = local != null && File(path).isFile
    return ResourceInfo(
        id = project.id,
        web = project.web,
        filePath = path,
        cacheStatus = if (cached) CacheStatus.CACHED else CacheStatus.PENDING_CACHE
    )
}

/**
 * The packaged file that answers [url] on the page [web]: the project of the page (found by the
 * page's address, or by the nearest parent address a project is registered under; webMatchRule 1
 * then, and web is the project's address), the file at the same path below the project's address
 * in the unpacked package (index.html for the page itself). CACHED for a project of the local
 * config, PENDING_CACHE for one still in the pending config, null when no project holds the page.
 */
fun matchResourceInfo(web: String?, url: String?): ResourceInfo? {
    if (web.isNullOrEmpty() || url.isNullOrEmpty()) return null
    val store = OfflineManager.store
    val page = AppUtils.normalizeUrl(web)
    val local = store.getProjectMap()
    var match = findProject(page) { local[it] }
    var cached = true
    if (match == null) {
        val pending = store.getPendingConfig()?.projects.orEmpty()
            .filter { it.extend?.web != null }
            .associateBy { AppUtils.stripTrailingSlash(it.extend!!.web!!) }
        match = findProject(page) { pending[it] }
        cached = false
    }
    if (match == null) return null
    val (root, project) = match
    val target = AppUtils.normalizeUrl(url)
    val relative = when {
        target == root || target == page -> "index.html"
        target.startsWith("$root/") -> target.substring(root.length + 1)
        else -> android.net.Uri.parse(target).path.orEmpty().trimStart('/')
    }
    return ResourceInfo(
        id = project.id,
        type = project.type,
        subtype = project.subType,
        web = project.extend?.web ?: root,
        webMatchRule = if (root != page) 1 else 0,
        filePath = MediaHelper.getFilePath(project.type, "${project.fullMD5}/$relative"),
        cacheStatus = if (cached) CacheStatus.CACHED else CacheStatus.PENDING_CACHE
    )
}

/** The project registered under [page] or under the nearest parent address of it, with that address. */
private fun findProject(page: String, lookup: (String) -> Project?): Pair<String, Project>? {
    var address = page
    val hostEnd = page.indexOf("//").let { if (it < 0) 0 else it + 2 }
    while (true) {
        lookup(address)?.let { return address to it }
        val cut = address.lastIndexOf('/')
        if (cut < hostEnd) return null
        address = address.substring(0, cut)
    }
}

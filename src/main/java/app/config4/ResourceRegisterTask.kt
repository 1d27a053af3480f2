/*
 * Handles one registration for an offline resource key: it attaches the optional listener, then
 * picks exactly one path. If caching is on and the per-key interval has elapsed, it refetches that
 * key's config. Otherwise a matching pending project is checked for updates. Failing that,
 * listeners are served the local project, or the config is fetched when no local project exists.
 */
package app.config4

import app.log.Logs
import app.offline.fetch.CheckAndUpdateResourceTask
import app.offline.fetch.FetchSingleResourceConfigTask
import app.offline.fetch.ResourceTaskLauncher
import app.storage.AppStorage
import app.util.AppUtils
import ssr.listener.ProgressListener

/**
 *  注册资源任务
 */
class ResourceRegisterTask(
    private val resourceKey: String,
    private val useCache: Boolean,
    private val cacheSeconds: Long,
    private val listener: ProgressListener?
) {
    fun run() {
        val resourceKey = this.resourceKey
        val resourceKeyClean = AppUtils.stripTrailingSlash(resourceKey)

        val store = OfflineManager.store
        val searchingListenerMap = OfflineManager.listenerRegistry
        listener?.let {
            Logs.logger.info("offline-resource:OfflineResourceManager", "registerResourceFetchListener, key:$resourceKeyClean")
            val listeners = searchingListenerMap.listeners
            // Listeners accumulate under the stripped key, so repeated registrations for one key
            // are all kept.
            val list = listeners[resourceKeyClean] ?: mutableListOf()
            list.add(it)
            listeners[resourceKeyClean] = list
        }

        // 查找本地配置中的工程
        val localConfig = store.getProjectMap()
        // One lookup covers both web and customId keys, since rebuildProjectMap indexes both.
        val localProject = localConfig[resourceKeyClean]

        val ts = System.currentTimeMillis()
        val lastCheckTs = AppStorage.keyValueStore.getLong(String.format("last_request_config_time_%s", resourceKeyClean), 0L)
        // With cacheSeconds 300 and 200 s elapsed, 200000 < 300000 and the refresh is skipped. A
        // key never recorded reads 0 and is due.
        val timeUp = ts - lastCheckTs >= cacheSeconds * 1000
        if (useCache && timeUp) {
            if (localProject != null) {
                // The flag tells the task whether a local copy exists.
                ResourceTaskLauncher.launchFetch(FetchSingleResourceConfigTask(resourceKeyClean, true))
            } else {
                ResourceTaskLauncher.launchFetch(FetchSingleResourceConfigTask(resourceKeyClean, false))
            }
            return
        }

        // 在待处理配置中查找匹配的工程，找到则校验资源更新状态
        val projects = store.getPendingConfig()?.projects
        if (!projects.isNullOrEmpty()) {
            for (project in projects) {
                val web = project.extend?.web
                // A match on customId or on the stripped web wins, and the first match ends the
                // scan.
                val needCheckResource = project.extend?.customId == resourceKeyClean || (web != null && AppUtils.stripTrailingSlash(web) == resourceKeyClean)
                if (needCheckResource) {
                    ResourceTaskLauncher.launchFetch(CheckAndUpdateResourceTask(project, true, localProject != null))
                    return
                }
            }
        }

        // 通知原注册者，使用本地缓存的资源, 如果为空则拉取配置
        if (localProject != null) {
            val notifier = ProjectCompleteNotifier(localProject)
            val searchingListenerMap = OfflineManager.listenerRegistry
            // Registered listeners get the cached local project without a network request.
            searchingListenerMap.dispatch(localProject, true, notifier)
        } else {
            ResourceTaskLauncher.launchFetch(FetchSingleResourceConfigTask(resourceKeyClean, false))
        }
    }
}

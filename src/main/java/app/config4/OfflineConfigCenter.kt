/*
 * Keeps four offline configurations (local resource, local SSR, pending resource and pending SSR)
 * in memory, each loaded lazily from the key-value store under its own key and guarded by its own
 * ReentrantLock. Loading or saving the local resource config rebuilds localProjectMap, so lookups
 * by web or customId depend on getLocalConfig having run at least once. Loading or saving the
 * local SSR config rebuilds ssrProjectMap the same way. Each remove method drops the first project
 * with a matching id and writes the config back. The companion functions launch remote fetch tasks
 * only when no pending projects are waiting.
 */
package app.config4

import app.log.Logs
import app.offline.fetch.CheckAndUpdateResourceTask
import app.offline.fetch.FetchRemoteConfigTask
import app.offline.fetch.FetchRemoteSSRConfigTask
import app.offline.fetch.ResourceTaskLauncher
import app.prefs.JsonUtils
import app.storage.AppStorage
import app.util.AppUtils
import com.meldedor.lib.offline_resource.model.Project
import com.meldedor.lib.offline_resource.model.ResourceConfig
import com.meldedor.lib.offline_resource.model.SSRConfig
import com.meldedor.lib.offline_resource.model.SSRProject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * 离线资源配置总控
 * 职责：本地/待更新配置的持久化与内存缓存、管理工程映射、触发抓取任务
 */
class OfflineConfigCenter {

    // 本地资源配置缓存（内存）
    private var localConfig: ResourceConfig? = null
    /**
     * Reentrant, so removeLocalProject can hold this lock while getLocalConfig and saveLocalConfig
     * take it again.
     */
    internal val localConfigLock = ReentrantLock()

    // SSR 配置缓存
    private var localSsrConfig: SSRConfig? = null
    /**
     * Guards localSsrConfig and the rebuild of ssrProjectMap, and is re-entered when
     * removeSsrProject calls getLocalSsrConfig and saveSsrConfig.
     */
    internal val ssrConfigLock = ReentrantLock()

    // 待更新资源配置
    internal var pendingConfig: ResourceConfig? = null
    /**
     * Re-entered by removePendingProject, which takes it again for the nested write-back.
     */
    internal val pendingConfigLock = ReentrantLock()

    // 待更新的SSR配置
    internal var pendingSsrConfig: SSRConfig? = null
    internal val pendingSsrLock = ReentrantLock()

    // project 索引
    private val localProjectMap = ConcurrentHashMap<String, Project>() // key: customId 或 web

    // SSR 索引：web(无尾斜杠) -> SSRProject
    internal val ssrProjectMap = ConcurrentHashMap<String, SSRProject>()

    /**
     * 访问本地工程映射。若映射为空则尝试从本地缓存加载配置并重建映射。
     *
     * @return 工程映射（key: web 或 customId）
     */
    fun getProjectMap(): ConcurrentHashMap<String, Project> {
        // Returns the live map, not a copy; callers see later rebuilds.
        val map = localProjectMap
        if (map.isEmpty()) {
            // Rebuilds the map only if localConfig is still null, so a map left empty by an
            // already loaded config with no projects stays empty.
            getLocalConfig()
        }
        return map
    }

    /**
     * 从本地资源配置中移除指定项目并保存。
     *
     * @param project 要移除的 [Project]
     */
    fun removeLocalProject(project: Project) {
        // A removal with no matching id still rewrites the config; a config whose projects list is
        // null is left unsaved.
        localConfigLock.withLock {
            getLocalConfig()?.let { config ->
                config.projects?.let {
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().id == project.id) {
                            iterator.remove()
                            break
                        }
                    }
                    // saveLocalConfig also rebuilds localProjectMap, so the removed project
                    // disappears from lookups.
                    saveLocalConfig(config)
                }
            }
        }
    }

    /**
     * 更新并持久化 SSR 配置。
     *
     * @param config 新的 [SSRConfig]
     * @return 重建后的 SSR 工程映射
     */
    fun saveSsrConfig(config: SSRConfig) = ssrConfigLock.withLock {
        // Projects without web are not indexed; two projects whose stripped web values match leave
        // the later one in the map.
        localSsrConfig = config
        AppStorage.keyValueStore.putObject(config, "local_resource_ssr_config")
        ssrProjectMap.clear()
        localSsrConfig?.projects?.forEach { project ->
            project.web?.let { url ->
                ssrProjectMap[AppUtils.stripTrailingSlash(url)] = project
            }
        }
        // Returns the shared ssrProjectMap itself, which the next save or load clears and refills.
        return@withLock ssrProjectMap
    }

    /**
     * 从待处理资源配置中移除指定项目并保存。
     *
     * @param project 要移除的 [Project]
     */
    fun removePendingProject(project: Project) {
        pendingConfigLock.withLock {
            getPendingConfig()?.let { config ->
                config.projects?.let {
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().id == project.id) {
                            iterator.remove()
                            break
                        }
                    }
                    // Re-entering the lock already held here is allowed because ReentrantLock
                    // counts holds.
                    pendingConfigLock.withLock {
                        pendingConfig = config
                        AppStorage.keyValueStore.putObject(config, "pending_handle_config")
                    }
                }
            }
        }
    }

    /**
     * 读取待处理的 SSR 配置，未加载时从本地存储反序列化。
     *
     * @return 待处理的 [SSRConfig]，没有则返回 null
     */
    fun getPendingSsrConfig(): SSRConfig? {
        pendingSsrLock.withLock {
            // When the store has no value the field stays null, so every call reads the store
            // again until a config is saved.
            if (pendingSsrConfig == null) {
                val json = AppStorage.keyValueStore.getString("pending_handle_ssr_config", null)
                pendingSsrConfig = json?.let { JsonUtils.fromJson(SSRConfig::class.java, it) }
            }
            return pendingSsrConfig
        }
    }

    /**
     * 从指定的工程列表重建本地工程映射。
     * 映射键为 web（无尾斜杠）和 customId 两种形式，便于快速查找。
     *
     * @param projects 工程列表
     */
    private fun rebuildProjectMap(projects: List<Project>) {
        val map = localProjectMap
        map.clear()
        for (project in projects) {
            val web = project.extend?.web
            if (web != null) {
                val key = AppUtils.stripTrailingSlash(web)
                // Empty keys are skipped so a blank web never matches a lookup.
                if (key.isNotEmpty()) map[key] = project
            }
            val customId = project.extend?.customId
            if (customId != null && customId.isNotEmpty()) map[customId] = project
        }
    }

    /**
     * Lazily loads the pending resource config. An absent key keeps the field null, so the store
     * is read again on later calls.
     */
    fun getPendingConfig(): ResourceConfig? {
        pendingConfigLock.withLock {
            if (pendingConfig == null) {
                val json = AppStorage.keyValueStore.getString("pending_handle_config", null)
                pendingConfig = json?.let { JsonUtils.fromJson(ResourceConfig::class.java, it) }
            }
            return pendingConfig
        }
    }

    fun getLocalConfig(): ResourceConfig? {
        localConfigLock.withLock {
            if (localConfig == null) {
                val json = AppStorage.keyValueStore.getString("local_resource_config", null)
                localConfig = json?.let { JsonUtils.fromJson(ResourceConfig::class.java, it) }
                // The project map is refilled only on this first load. A stored config whose
                // projects list is null leaves the map as it was.
                localConfig?.projects?.let { rebuildProjectMap(it) }
            }
            return localConfig
        }
    }

    /**
     * 从本地 SSR 配置中移除单个 SSR 项目并保存。
     *
     * @param project 要移除的 [SSRProject]
     */
    fun removeSsrProject(project: SSRProject) {
        // Persisting through saveSsrConfig also rebuilds ssrProjectMap without the removed
        // project.
        ssrConfigLock.withLock {
            getLocalSsrConfig()?.let { config ->
                config.projects?.let {
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().id == project.id) {
                            iterator.remove()
                            break
                        }
                    }
                    saveSsrConfig(config)
                }
            }
        }
    }

    /**
     * Replaces the cached config, persists it and refills localProjectMap, but only when projects
     * is non-null.
     */
    fun saveLocalConfig(config: ResourceConfig) = localConfigLock.withLock {
        localConfig = config
        AppStorage.keyValueStore.putObject(config, "local_resource_config")
        localConfig?.projects?.let { rebuildProjectMap(it) }
    }

    /**
     * 从待处理 SSR 配置中移除指定项目并保存。
     *
     * @param project 要移除的 [SSRProject]
     */
    fun removePendingSsrProject(project: SSRProject) {
        // The nested lock below re-enters this same pendingSsrLock.
        pendingSsrLock.withLock {
            getPendingSsrConfig()?.let { config ->
                config.projects?.let {
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().id == project.id) {
                            iterator.remove()
                            break
                        }
                    }
                    pendingSsrLock.withLock {
                        pendingSsrConfig = config
                        AppStorage.keyValueStore.putObject(config, "pending_handle_ssr_config")
                    }
                }
            }
        }
    }

    /**
     * The SSR map is cleared and refilled only when the config is first loaded from the store.
     */
    fun getLocalSsrConfig(): SSRConfig? {
        ssrConfigLock.withLock {
            if (localSsrConfig == null) {
                val json = AppStorage.keyValueStore.getString("local_resource_ssr_config", null)
                localSsrConfig = json?.let { JsonUtils.fromJson(SSRConfig::class.java, it) }
                // rebuild ssr map
                ssrProjectMap.clear()
                localSsrConfig?.projects?.forEach { project ->
                    project.web?.let { url ->
                        ssrProjectMap[AppUtils.stripTrailingSlash(url)] = project
                    }
                }
            }
            return localSsrConfig
        }
    }

    companion object {

        /**
         * Any pending SSR project blocks a fresh remote SSR fetch until the pending task handles
         * it.
         */
        fun checkSsrConfig(center: OfflineConfigCenter) {
            Logs.logger.info("offline-resource:OfflineConfigCenter", "checkSSRConfig")

            val pendingProjects = center.getPendingSsrConfig()?.projects
            if (pendingProjects != null && pendingProjects.isNotEmpty()) {
                Logs.logger.warn("offline-resource:OfflineConfigCenter", "checkSSRConfig, pendingProjects isNotEmpty, waiting for handle pending task.")
                return
            }

            ResourceTaskLauncher.launchFetch(FetchRemoteSSRConfigTask(false, null))
        }

        fun checkResourceConfig(center: OfflineConfigCenter, isFetchResource: Boolean) {
            Logs.logger.info("offline-resource:OfflineConfigCenter", "checkResourceConfig")

            // Only projects with extend.isAuto equal to 0 count; a project whose extend is null
            // yields null, which is not 0, so it is excluded.
            val pendingProjects = center.getPendingConfig()?.projects?.filter {
                it.extend?.isAuto == 0
            }

            if (!pendingProjects.isNullOrEmpty()) {
                // With isFetchResource false and manual pending projects present, nothing is
                // launched, not even the remote config fetch.
                if (!isFetchResource) {
                    Logs.logger.warn("offline-resource:OfflineConfigCenter", "handleResourcePendingProjects, isFetchResource false")
                    return
                }

                for (proj in pendingProjects) {
                    // ConcurrentHashMap 不接受 null 键，缺少 web 或 customId 时跳过对应查找
                    val webKey = proj.extend?.web?.let { AppUtils.stripTrailingSlash(it) }
                    val customId = proj.extend?.customId
                    // The customId lookup runs when there is no web key or when no project is
                    // stored under it.
                    val localProj = webKey?.let { center.getProjectMap()[it] } ?: customId?.let { center.getProjectMap()[it] }
                    // The third argument reports whether a local copy of the project already
                    // exists.
                    ResourceTaskLauncher.launchFetch(CheckAndUpdateResourceTask(proj, false, localProj != null))
                }

                Logs.logger.warn("offline-resource:OfflineConfigCenter", "checkResourceConfig, pendingProjects isNotEmpty, waiting for handle pending task.")
                return
            }
            // Reached only when there are no manual pending projects.
            ResourceTaskLauncher.launchFetch(FetchRemoteConfigTask(isFetchResource, null))
        }

        @JvmStatic
        fun findSsrProject(resourceKey: String): SSRProject? {
            // Reads the global OfflineManager.store rather than any center passed to the other
            // functions.
            val ssrConfig = OfflineManager.store.getLocalSsrConfig()
            val list = ssrConfig?.projects
            if (!list.isNullOrEmpty()) {
                // Duplicate ids resolve to the last matching project in the list.
                return list.lastOrNull { it.id == resourceKey }
            } else {
                return null
            }
        }
    }
}

/*
 * Fetches the remote resource config and turns it into work. The request sends the local config's
 * update-time string as page_from, and the result is reported either way. A non-empty config is
 * saved as the pending config, both in memory under its lock and in the key-value store. A
 * CheckAndUpdateResourceTask is then launched for each qualifying project, 50 ms apart, and
 * per-project times are recorded. Deletes are launched here only when no check was started;
 * otherwise the last check to finish reads them from the pending config.
 */
package app.offline.fetch

import app.config4.OfflineManager
import app.network2.ApiServiceCache
import app.network2.ResourceApi
import retrofit2.Response as ApiResponse
import app.util.ClearTask
import com.meldedor.lib.offline_resource.model.ResourceConfig
import com.meldedor.lib.offline_resource.model.getResourceUTimes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import ssr.listener.DownloadListener
import result.DataResult
import app.log.Logs
import app.storage.AppStorage
import app.util.AppUtils
import kotlin.concurrent.withLock

/**
 * 拉取远程资源配置。
 *
 * 职责：
 * 1. 调用 Resource API 拉取配置
 * 2. 解析配置结果，存入 pending config
 * 3. 每隔 50ms 派发一个 CheckAndUpdateResourceTask
 * 4. 处理删除列表
 * 5. 记录各项目 web 地址与 customId 的时间
 */
class FetchRemoteConfigTask(
    private val isFetchAfterInit: Boolean, listener: DownloadListener?
) : OfflineTask {

    override suspend fun run() {
        val localConfig = OfflineManager.store.getLocalConfig()
        // Without a local config, page_from is the empty string, and that is also what every
        // report sends.
        val pageFrom = localConfig?.getResourceUTimes() ?: ""

        val response: ApiResponse<DataResult<ResourceConfig>>
        try {
            val apiService = ApiServiceCache.getService() as ResourceApi
            val baseUrl = "${OfflineManager.config.serviceHost}" +
                    "${OfflineManager.config.resourceServicePath}"

            response = apiService.fetchResourceConfig(
                baseUrl, pageFrom,
            )

            val result = response.body()
            // Success needs all three: an HTTP 2xx status, a parsed body and isOk. Anything else
            // is reported with the HTTP code and message.
            if (response.isSuccessful && result != null && result.isOk) {
                ClearTask.reportWithParams("fl_resource_request_result") {
                    put("type", "resource")
                    put("error_code", "0")
                    put("page_from", pageFrom)
                }

                val remoteConfig = result.data

                if (remoteConfig == null) {
                    Logs.w(TAG, "getResourceConfig, onResponse, curConfig is null")
                    return
                }

                // The list is reversed in place before saving, so both the stored pending config
                // and the launch order use the reversed list.
                remoteConfig.projects?.let { it.reverse() }

                // 保存 pending 配置
                val store = OfflineManager.store
                // An empty config is not saved, which leaves any earlier pending config in place.
                if (remoteConfig.projects.isNullOrEmpty() && remoteConfig.deletes.isNullOrEmpty()) {
                    Logs.w(
                        "offline-resource:OfflineConfigCenter",
                        "updateResourceConfig, remoteConfig.projects and deletes isNullOrEmpty."
                    )
                } else {
                    store.pendingConfigLock.withLock {
                        store.pendingConfig = remoteConfig
                        AppStorage.keyValueStore.putObject(remoteConfig, "pending_handle_config")
                    }
                }

                // 处理待更新的项目
                val startTaskCount = handleResourcePendingProjects(remoteConfig)

                // When checks were started, the deletes are left to the last
                // CheckAndUpdateResourceTask to finish, which reads them from the pending config
                // saved above.
                if (startTaskCount == 0) {
                    // 清理已删除的资源
                    handleDeleteResources(remoteConfig)
                } else {
                    Logs.w(TAG, "it is checking resource, startTaskCount:$startTaskCount")
                }
            } else {
                ClearTask.reportWithParams("fl_resource_request_result") {
                    put("type", "resource")
                    put("error_code", response.code().toString())
                    put("error_message", response.message())
                    put("page_from", pageFrom)
                }
                Logs.w(
                    TAG, "getResourceConfig, onResponse, code:${response.code()}, " +
                            "msg:${response.message()}, status:${result?.statusCode}, msg:${result?.errorMessage}"
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as a
            // failed request.
            throw e
        } catch (t: Throwable) {
            // Any other Throwable from the request or from handling the result ends here. It is reported
            // without an error_code.
            ClearTask.reportWithParams("fl_resource_request_result") {
                put("type", "resource")
                put("error_message", t.message ?: "")
                put("page_from", pageFrom)
            }
            Logs.e(TAG, "getResourceConfig, onFailure, msg:${t.message}", t)
        }
    }

    /**
     * 处理待更新的项目。
     * 按项目派发 CheckAndUpdateResourceTask。
     */
    private suspend fun handleResourcePendingProjects(config: ResourceConfig): Int {
        var startTaskCount = 0
        // A null project list starts nothing and returns 0, which lets the caller process deletes
        // right away.
        val allProjects = config.projects ?: return startTaskCount

        if (isFetchAfterInit) {
            for (project in allProjects) {
                // 只处理非自动更新的项目
                if (project.extend?.isAuto == 0) {
                    startTaskCount++
                    ResourceTaskLauncher.launchFetch(CheckAndUpdateResourceTask(project, false, false))
                    // The pause follows only launched tasks; with three qualifying projects the
                    // loop waits 150 ms in total.
                    delay(50L)
                }

                // Times are recorded for every project, including those not launched, and a
                // project's web address and customId get the same value.
                val uTime = System.currentTimeMillis()

                // 记录 Web 地址的时间
                project.extend?.web?.let { webUrl ->
                    val trimmed = AppUtils.stripTrailingSlash(webUrl)
                    // Stripping the trailing slash makes an address with and without the slash
                    // share one key; an address that is empty afterwards is skipped.
                    if (trimmed.isNotEmpty()) {
                        AppStorage.keyValueStore.recordTime(uTime, trimmed)
                    }
                }

                // 记录 customId 的时间
                val customId = project.extend?.customId
                if (!customId.isNullOrEmpty()) {
                    AppStorage.keyValueStore.recordTime(uTime, customId)
                }
            }
        } else {
            Logs.w(TAG, "handleResourcePendingProjects, isFetchAfterInit false")
        }

        return startTaskCount
    }

    /**
     * 处理删除列表。
     */
    private fun handleDeleteResources(config: ResourceConfig) {
        // A null delete list launches nothing. No listener is passed, so unlike the path in
        // CheckAndUpdateResourceTask, nothing calls clearExpiredRecords afterwards.
        config.deletes?.let { deleteRequests ->
            ResourceTaskLauncher.launchFetch(DeleteResourceTask(deleteRequests, null, "2"))
        }
    }

    companion object {
        private const val TAG = "offline-resource:FetchRemoteResourceConfigTask"
    }
}

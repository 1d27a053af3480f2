/*
 * Fetches the remote SSR config as an offline task and reports each request outcome under one
 * event name. If the response succeeds and carries data, it stores that config as pending when it
 * has projects or deletes, starts a fetch for each project on a full sync, and launches a delete
 * task for any deletes list. Errors other than cancellation are reported and logged instead of
 * being thrown.
 */
package app.offline.fetch

import app.config4.OfflineManager
import app.log.Logs
import app.network2.ApiServiceCache
import app.network2.ResourceApi
import app.storage.AppStorage
import app.util.ClearTask
import com.meldedor.lib.offline_resource.model.getUTimes
import kotlin.concurrent.withLock
import kotlinx.coroutines.CancellationException
import app.internal.MergedHelpers
import ssr.listener.UnzipListener

/**
 * 拉 SSR config + 处理 deletes。
 *
 * @param isFullSync  true → 为每个 project 发起 SSR 检查
 * @param unzipListener 未使用
 */
class FetchRemoteSSRConfigTask(
    private val isFullSync: Boolean,
    unzipListener: UnzipListener?,
) : OfflineTask {

    override suspend fun run() {
        val localConfig = OfflineManager.store.getLocalSsrConfig()
        // The local config's utimes go with the request and into every report. With no local
        // config, an empty string is sent instead.
        val utimes = localConfig?.getUTimes() ?: ""
        try {
            val url = OfflineManager.config.serviceHost + OfflineManager.config.ssrServicePath
            val response = (ApiServiceCache.getService() as ResourceApi).fetchSsrConfig(url, utimes)
            val body = response.body()
            // An HTTP failure, a missing body or a body that is not ok ends the task after
            // reporting, so the pending config is left unchanged.
            if (!response.isSuccessful || body == null || !body.isOk) {
                ClearTask.reportWithParams("fl_resource_request_result") {
                    put("type", "ssr")
                    put("error_code", "${response.code()}")
                    put("error_message", response.message())
                    put("page_from", utimes)
                }
                val msg = "getSSRConfig, onResponse, code:${response.code()}, " +
                    "msg:${response.message()}, status:${body?.statusCode}, msg:${body?.errorMessage}"
                Logs.w(TAG, msg)
                return
            }

            ClearTask.reportWithParams("fl_resource_request_result") {
                put("type", "ssr")
                put("error_code", "0")
                put("page_from", utimes)
            }

            val curConfig = body.data
            if (curConfig == null) {
                Logs.w(TAG, "getSSRConfig, onResponse, curConfig is null")
                return
            }
            // 远程配置有 projects 或 deletes 时，缓存为待处理的 SSR 配置
            val configCenter = OfflineManager.store
            // When both lists are null or empty, the previous pending config is kept.
            if (curConfig.projects.isNullOrEmpty() && curConfig.deletes.isNullOrEmpty()) {
                Logs.w("offline-resource:OfflineConfigCenter",
                    "checkConfigDiff, remoteSSRConfig.projects isNullOrEmpty.")
            } else {
                // The lock keeps the in-memory pending config and its persisted copy written
                // together.
                configCenter.pendingSsrLock.withLock {
                    configCenter.pendingSsrConfig = curConfig
                    AppStorage.keyValueStore.putObject(curConfig, "pending_handle_ssr_config")
                }
            }
            // This runs even when nothing was stored as pending.
            if (isFullSync) {
                curConfig.projects?.forEach { it ->
                    MergedHelpers.startSsrFetch(it, null, null)
                }
            }
            // A non-null but empty deletes list still launches a DeleteSsrTask.
            curConfig.deletes?.let { deletes ->
                ResourceTaskLauncher.launchFetch(DeleteSsrTask(deletes))
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates and is not reported as a failed
            // request.
            throw e
        } catch (e: Throwable) {
            // This report has no error_code, unlike the response-failure report.
            ClearTask.reportWithParams("fl_resource_request_result") {
                put("type", "ssr")
                put("error_message", e.message ?: "")
                put("page_from", utimes)
            }
            val msg = "onFailure, msg:${e.message}"
            Logs.e(TAG, msg, e)
        }
    }

    companion object {
        private const val TAG = "offline-resource:FetchRemoteSSRConfigTask"
    }
}

/*
 * Fetches the full remote resource config and looks for the first project whose web value, after
 * stripTrailingSlash, or whose customId equals resourceKey. A match is passed to a
 * CheckAndUpdateResourceTask started through ResourceTaskLauncher. If the request fails, throws or
 * finds no match, listeners for resourceKey get ResourceCompleteNotifier when isOwnConfig is true
 * and OnErrorNotifier when it is false. A key that is not its own and has no match also gets a
 * DeleteResourceTask. Each request outcome is reported under "fl_resource_request_result" with
 * type "resource".
 */
package app.offline.fetch

import app.config4.OfflineManager
import app.config4.OnErrorNotifier
import app.config4.ResourceCompleteNotifier
import app.log.Logs
import app.network2.ApiServiceCache
import app.network2.ResourceApi
import app.storage.AppStorage
import app.util.AppUtils
import app.util.ClearTask
import com.meldedor.lib.offline_resource.model.getResourceUTimes

/**
 * 按 key 远程拉取单个资源配置。
 *
 * @property resourceKey 资源 key，与项目的 web 或 customId 匹配
 * @property isOwnConfig 为 false 时，拉取失败或未找到匹配项目会回调错误
 */
class FetchSingleResourceConfigTask(
    val resourceKey: String,
    val isOwnConfig: Boolean,
) : OfflineTask {

    override suspend fun run() {
        Logs.i(TAG, "run, key:$resourceKey")
        val localConfig = OfflineManager.store.getLocalConfig()
        // With no local config, utimes falls back to an empty string, which is both sent and
        // reported as page_from.
        val utimes = localConfig?.getResourceUTimes() ?: ""
        try {
            val url = OfflineManager.config.serviceHost + OfflineManager.config.resourceServicePath
            val response = (ApiServiceCache.getService() as ResourceApi).fetchResourceConfig(url, utimes)
            val body = response.body()
            if (!response.isSuccessful || body == null || !body.isOk) {
                ClearTask.reportWithParams("fl_resource_request_result") {
                    put("type", "resource")
                    put("error_code", "${response.code()}")
                    put("error_message", "key:$resourceKey, ${response.message()}")
                    put("page_from", utimes)
                }
                val msg = "$TAG, getResourceConfig, onResponse, code:${response.code()}, " +
                    "msg:${response.message()}, status:${body?.statusCode}, msg:${body?.errorMessage}"
                Logs.w(TAG, msg)
                // Own configs treat a failed request as completion, while others receive an
                // OnErrorNotifier that carries the logged message.
                if (isOwnConfig) {
                    OfflineManager.listenerRegistry.dispatchEvent(resourceKey, ResourceCompleteNotifier)
                } else {
                    OfflineManager.listenerRegistry.dispatchEvent(
                        resourceKey, OnErrorNotifier(IllegalStateException(msg)))
                }
                return
            }

            ClearTask.reportWithParams("fl_resource_request_result") {
                put("type", "resource")
                put("error_code", "0")
                put("page_from", utimes)
            }
            // The fetch time is recorded under resourceKey after any ok response, even when data
            // is null or no project matches.
            AppStorage.keyValueStore.recordTime(System.currentTimeMillis(), resourceKey)
            val curConfig = body.data
            if (curConfig == null) {
                // Null data dispatches ResourceCompleteNotifier whatever the value of isOwnConfig.
                OfflineManager.listenerRegistry.dispatchEvent(resourceKey, ResourceCompleteNotifier)
                Logs.w(TAG, "getResourceConfig, onResponse, curConfig is null")
                return
            }

            // If several projects match, the first one wins, and null projects give no match.
            // Example: key "abc" matches a project with no web and customId "abc".
            val localProject = curConfig.projects?.firstOrNull { it ->
                val web = it.extend?.web
                val hit = (!web.isNullOrEmpty() && AppUtils.stripTrailingSlash(web) == resourceKey)
                    || (!it.extend?.customId.isNullOrEmpty() && it.extend?.customId == resourceKey)
                hit
            }
            if (localProject != null) {
                // On this path the task itself dispatches nothing, so any listener notification is
                // left to CheckAndUpdateResourceTask.
                ResourceTaskLauncher.launchFetch(
                    CheckAndUpdateResourceTask(localProject, true, isOwnConfig),
                )
            } else {
                if (isOwnConfig) {
                    Logs.w(TAG, "onReady, key:$resourceKey")
                    OfflineManager.listenerRegistry.dispatchEvent(resourceKey, ResourceCompleteNotifier)
                } else {
                    Logs.w(TAG, "onError, key:$resourceKey")
                    // The delete runs in its own coroutine, so it may still be running when the
                    // error below reaches listeners.
                    ResourceTaskLauncher.launchFetch(
                        DeleteResourceTask(listOf(resourceKey), null, "1"),
                    )
                    OfflineManager.listenerRegistry.dispatchEvent(
                        resourceKey,
                        OnErrorNotifier(IllegalStateException("it is not this config, key:$resourceKey")),
                    )
                }
            }
        } catch (e: Throwable) {
            // Thrown exceptions follow the same isOwnConfig split as HTTP failures, but their
            // report has no error_code.
            ClearTask.reportWithParams("fl_resource_request_result") {
                put("type", "resource")
                put("error_message", "key:$resourceKey, ${e.message ?: ""}")
                put("page_from", utimes)
            }
            val msg = "$TAG, getResourceConfig, onFailure, msg:${e.message}"
            Logs.e(TAG, msg, e)
            if (isOwnConfig) {
                OfflineManager.listenerRegistry.dispatchEvent(resourceKey, ResourceCompleteNotifier)
            } else {
                OfflineManager.listenerRegistry.dispatchEvent(
                    resourceKey, OnErrorNotifier(IllegalStateException(msg)))
            }
        }
    }

    companion object {
        private const val TAG = "offline-resource:FetchSingleRemoteResourceConfigTask"
    }
}

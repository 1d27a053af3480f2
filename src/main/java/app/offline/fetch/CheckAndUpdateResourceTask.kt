/*
 * Runs the check-and-update of one project. It reports the outcome at once when there is no
 * network, or when an extension project's customId still has entries in
 * OfflineManager.resourceKeys. A project whose id is already in OfflineManager.pendingRequests is
 * skipped. Otherwise the id is claimed and a five-step ResourceFlow is started, whose callback
 * forwards progress and, on completion or error, releases the id before notifying listeners. The
 * shared pendingRequests list links concurrent tasks: only when it empties are the pending
 * config's deletes launched, followed by the throttled ClearTask.
 */
package app.offline.fetch

import app.config4.OfflineManager
import app.config4.ProjectCompleteNotifier
import app.config4.ProjectErrorNotifier
import app.config4.ProjectReadyNotifier
import app.download.DownloadManager
import app.download.DownloadUrl
import app.download3.CoroutineScopes
import app.download3.TaskManager
import app.prefs.NetworkUtils
import app.resource.ItemEvent
import app.resource.ParseResourceFlow
import app.resource.ResourceCleanupStep
import app.resource.ResourcePriorityStep
import app.resource.ResourceUpdateStep
import app.util.ClearTask
import com.meldedor.lib.downloader.publish.TaskInfo
import com.meldedor.lib.offline_resource.flow.ResourceFlow
import com.meldedor.lib.offline_resource.model.Project
import com.meldedor.lib.offline_resource.model.getUTime
import kotlinx.coroutines.launch
import ssr.listener.ParseListener
import ssr.listener.SsrStage
import app.log.Logs
import app.storage.AppStorage

/**
 * 验证并更新单个资源项目。
 */
class CheckAndUpdateResourceTask(
    private val project: Project, private val isHighPriority: Boolean, private val isUpdate: Boolean
) : OfflineTask {

    override suspend fun run() {
        // 无网络直接回调失败
        if (!NetworkUtils.isNetworkAvailable(OfflineManager.context)) {
            // When isUpdate is true, a failure is reported as a completion rather than an error;
            // the in-use case and onError follow the same rule.
            if (isUpdate) {
                OfflineManager.listenerRegistry.dispatch(project, true, ProjectCompleteNotifier(project))
            } else {
                OfflineManager.listenerRegistry.dispatch(
                    project, true, ProjectErrorNotifier(project, IllegalStateException("no net"))
                )
            }
            Logs.w(TAG, "it is no net, project:${project.id}")
            return
        }

        // 扩展包项目如果正在使用中，跳过更新
        val project1 = project
        if (project1.type in 6..7 && project1.extend != null
            && project1.extend!!.isSubPackage == 0
        ) {
            val customId = project1.extend?.customId
            val customIds = OfflineManager.resourceKeys[customId]
            // A null or empty entry for customId counts as not in use, so the project goes on to
            // the next check.
            if ((customIds?.size ?: 0) > 0) {
                if (isUpdate) {
                    OfflineManager.listenerRegistry.dispatch(project, true, ProjectCompleteNotifier(project))
                } else {
                    OfflineManager.listenerRegistry.dispatch(
                        project,
                        true, ProjectErrorNotifier(project, IllegalStateException("resource is using"))
                    )
                }
                Logs.w(TAG, "resource is using, project:${project.id}")
                return
            }
        }

        // 去重：同一项目不重复检查
        val pendingRequests = OfflineManager.pendingRequests
        // A null id is stored and looked up as the empty string, so all projects without an id
        // share one slot and block each other.
        if (pendingRequests.contains(project.id ?: "")) {
            // 高优先级任务：检查下载状态，未成功且未开始时重新启动
            if (isHighPriority) {
                // diffUrl is preferred whenever it is non-empty; otherwise fullUrl is used, and
                // the empty string if that is null.
                val downloadUrl = (if (project.diffUrl.isNullOrEmpty()) project.fullUrl else project.diffUrl) ?: ""
                val downloadRequest = DownloadUrl(url = downloadUrl)
                val taskKey = ClearTask.urlResolver!!.resolveFileName(downloadRequest)
                val onTaskInfo: (TaskInfo?) -> Unit = { taskInfo ->
                    Logs.i(
                        TAG,
                        "queryTaskInfo:${project.id}, downloadUrl:${downloadRequest.url}, downloadState:${taskInfo?.downloadState}"
                    )
                    if (taskInfo != null && taskInfo.downloadState != "SUCCESS" && taskInfo.downloadState != "START") {
                        DownloadManager.startTask(taskKey, true)
                    }
                }
                DownloadManager.configured
                // The query runs on a separate coroutine, so run returns right after logging and
                // does not wait for any restart.
                CoroutineScopes.defaultScope().launch {
                    onTaskInfo(TaskManager.queryTaskInfo(taskKey))
                }
            }
            Logs.w(TAG, "it is checking resource, project:${project.id}")
            return
        }

        // The id is claimed before the flow is built and is released only in onComplete or
        // onError.
        pendingRequests.add(project.id ?: "")

        Logs.i(TAG, "run, projectId:${project.getUTime()}, isHighPriority:$isHighPriority, isUpdate:$isUpdate")

        // 使用 ResourceFlow 编排完整的资源检查更新流程。
        val flow = ResourceFlow(project)
        val flowSteps = flow.steps

        // Steps run in the order they are appended, starting from the first because index is reset
        // to 0 below.
        flowSteps.add(ResourceUpdateStep(flow, isUpdate))
        flowSteps.add(ResourcePriorityStep(flow, isHighPriority))
        flowSteps.add(ParseResourceFlow(flow))
        flowSteps.add(ItemEvent(flow))
        flowSteps.add(ResourceCleanupStep(flow))

        flow.callback = object : ResourceFlow.Callback {
            override fun onFinish(project: Project, stage: SsrStage, percentage: Float) {
                OfflineManager.listenerRegistry.dispatch(
                    project, false, ProjectReadyNotifier(project, stage, percentage)
                )
            }

            override fun onComplete(project: Project) {
                // A final onFinish with SsrStage.END and 1f gives listeners a 100% ready event
                // before the completion event.
                flow.callback?.onFinish(flow.project, SsrStage.END, 1f)
                // The id is released before listeners are notified, so a new check started from a
                // listener is not rejected as a duplicate.
                OfflineManager.store.removePendingProject(project)
                pendingRequests.remove(project.id ?: "")
                OfflineManager.listenerRegistry.dispatch(project, true, ProjectCompleteNotifier(project))
                // This runs last so that the emptiness check sees this task's id already removed.
                cleanupDeletedResources(pendingRequests)
            }

            override fun onError(project: Project, e: Exception) {
                OfflineManager.store.removePendingProject(project)
                pendingRequests.remove(project.id ?: "")
                if (isUpdate) {
                    OfflineManager.listenerRegistry.dispatch(project, true, ProjectCompleteNotifier(project))
                } else {
                    OfflineManager.listenerRegistry.dispatch(project, true, ProjectErrorNotifier(project, e))
                }
                cleanupDeletedResources(pendingRequests)
            }
        }

        if (flowSteps.isEmpty()) {
            Logs.w(ResourceFlow.TAG, "start, flow is empty")
        } else {
            flow.index = 0
            flow.start()
        }
    }

    companion object {
        private const val TAG = "offline-resource:CheckAndUpdateResourceTask"

        /**
         * 清理过期的资源记录。
         * 距上次清理超过 3 天才执行。
         */
        @JvmStatic
        fun clearExpiredRecords() {
            val currentTime = AppStorage.keyValueStore
            val nowMs = System.currentTimeMillis()
            val lastClearTime = currentTime.getLong("last_clear_time", 0L)

            // The threshold is 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms; a missing record reads as
            // 0, so the first call clears.
            if (nowMs - lastClearTime > 3 * 24 * 60 * 60 * 1000L) {
                // The new time is saved before the ClearTask is launched, so repeat calls inside
                // the window do nothing even while it runs.
                currentTime.setLong(nowMs, "last_clear_time")
                ResourceTaskLauncher.launchFetch(ClearTask())
            }
        }

        /**
         * 处理待删除的资源。
         * 仅在 pendingRequests 为空时执行。
         */
        private fun cleanupDeletedResources(pendingRequests: List<String>) {
            // A non-empty list means another check is still running, and that task's own callback
            // repeats this check when it finishes.
            if (pendingRequests.size == 0) {
                val pendingConfig = OfflineManager.store.getPendingConfig()
                val deletes = pendingConfig?.deletes
                if (deletes != null) {
                    // The ClearTask throttle runs after the delete task whether it succeeds or
                    // fails.
                    ResourceTaskLauncher.launchFetch(DeleteResourceTask(deletes, object : ParseListener {
                        override fun onSuccess() {
                            clearExpiredRecords()
                        }

                        override fun onError() {
                            clearExpiredRecords()
                        }
                    }, "2"))
                } else {
                    clearExpiredRecords()
                }
            }
        }
    }
}

package app.resource

import app.crypto.MediaHelper
import app.download.DownloadManager
import app.download.DownloadUrl
import app.download.HttpTaskParam
import app.download3.TaskManager
import app.log.Logs
import app.util.AppUtils
import app.util.ClearTask
import com.meldedor.lib.offline_resource.flow.ResourceFlow
import java.io.File
import kotlinx.coroutines.delay
import ssr.listener.SsrStage

/**
 * Downloads the project's package (the patch when diffUrl is set, else the full package) into the
 * file that ParseResourceFlow reads; a high-priority check is put at the head of the download queue.
 */
class ResourcePriorityStep(val resourceFlow: ResourceFlow, val isHighPriority: Boolean) : ResourceFlow.IParseResourceFlow {

    override suspend fun process() {
        val project = resourceFlow.project
        val isPatch = !project.diffUrl.isNullOrEmpty()
        val url = (if (isPatch) project.diffUrl else project.fullUrl) ?: ""
        val md5 = (if (isPatch) project.diffMD5 else project.fullMD5) ?: ""
        // Same on-disk name as ParseResourceFlow's latestBundleSourceName.
        val fileName = when {
            isPatch -> md5
            !project.decryptPwd.isNullOrEmpty() -> md5 + "_tmp" + AppUtils.getUrlExtension(url)
            else -> md5 + AppUtils.getUrlExtension(url)
        }
        val file = File(MediaHelper.getFilePath(project.type, fileName))
        Logs.logger.info("offline-resource:ResourcePriorityStep", "process, projectId:${project.id}, url:$url, isHighPriority:$isHighPriority")

        if (url.isEmpty()) {
            resourceFlow.fail(ResourceFlow.FlowException("offline-resource:ResourcePriorityStep, url is empty, projectId:${project.id}"))
            return
        }
        // A package already on disk is md5-checked by ParseResourceFlow, which deletes it when damaged.
        if (file.exists()) {
            resourceFlow.next()
            return
        }

        resourceFlow.callback?.onFinish(project, SsrStage.DOWNLOADING, 0f)
        val downloadUrl = DownloadUrl(url = url)
        val taskKey = ClearTask.urlResolver!!.resolveFileName(downloadUrl)
        DownloadManager.launchTask(HttpTaskParam(downloadUrl, file.parentFile, fileName), isHighPriority)

        // PENDING and START mean the task is queued or running; SUCCESS means the file is written.
        var state: String?
        do {
            delay(500L)
            state = TaskManager.queryTaskInfo(taskKey)?.downloadState
        } while (state == null || state == "PENDING" || state == "START")

        val pageFrom = if (isPatch) "patch" else "full"
        if (state == "SUCCESS") {
            ClearTask.reportWithParams("fl_resource_download_result") {
                set("tag_id", project.id)
                set("page", url)
                set("type", AppUtils.typeName(project.type))
                set("subtype", project.subType.toString())
                set("page_from", pageFrom)
                set("error_code", "0")
            }
            resourceFlow.next()
        } else {
            val errorMsg = "offline-resource:ResourcePriorityStep, download failed, projectId:${project.id}, state:$state"
            ClearTask.reportWithParams("fl_resource_download_result") {
                set("tag_id", project.id)
                set("page", url)
                set("type", AppUtils.typeName(project.type))
                set("subtype", project.subType.toString())
                set("page_from", pageFrom)
                set("error_message", errorMsg)
            }
            resourceFlow.fail(ResourceFlow.FlowException(errorMsg))
        }
    }
}

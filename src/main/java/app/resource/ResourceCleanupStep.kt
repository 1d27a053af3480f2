package app.resource

import app.crypto.MediaHelper
import app.log.Logs
import app.util.AppUtils
import com.meldedor.lib.offline_resource.flow.ResourceFlow
import java.io.File

/**
 * Last step: deletes the files only needed while fetching (the patch file and the encrypted
 * "_tmp" package); the full package stays, as the base of the next patch.
 */
class ResourceCleanupStep(val resourceFlow: ResourceFlow) : ResourceFlow.IParseResourceFlow {

    override suspend fun process() {
        val project = resourceFlow.project
        Logs.logger.info("offline-resource:ResourceCleanupStep", "process, projectId:${project.id}")
        val names = mutableListOf<String>()
        if (!project.diffMD5.isNullOrEmpty()) {
            names.add(project.diffMD5!!)
        }
        if (!project.decryptPwd.isNullOrEmpty() && !project.fullMD5.isNullOrEmpty()) {
            names.add(project.fullMD5 + "_tmp" + AppUtils.getUrlExtension(project.fullUrl ?: ""))
        }
        for (name in names) {
            val file = File(MediaHelper.getFilePath(project.type, name))
            if (file.exists() && !file.delete()) {
                Logs.logger.warn("offline-resource:ResourceCleanupStep", "delete failed, ${file.absolutePath}")
            }
        }
        resourceFlow.next()
    }
}

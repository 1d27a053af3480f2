package app.resource

import app.crypto.MediaHelper
import app.log.Logs
import com.meldedor.lib.offline_resource.flow.ResourceFlow
import ssr.listener.SsrStage

/**
 * First step of a project's check: reports the START stage and makes sure the project's resource
 * folder exists (MediaHelper.getResourceDir only builds the path) before the package is fetched.
 */
class ResourceUpdateStep(val resourceFlow: ResourceFlow, val isUpdate: Boolean) : ResourceFlow.IParseResourceFlow {

    override suspend fun process() {
        val project = resourceFlow.project
        Logs.logger.info("offline-resource:ResourceUpdateStep", "process, projectId:${project.id}, isUpdate:$isUpdate")
        resourceFlow.callback?.onFinish(project, SsrStage.START, 0f)
        val dir = MediaHelper.getResourceDir(project.type)
        if (!dir.exists() && !dir.mkdirs()) {
            resourceFlow.fail(ResourceFlow.FlowException("offline-resource:ResourceUpdateStep, mkdirs failed, ${dir.absolutePath}"))
            return
        }
        resourceFlow.next()
    }
}

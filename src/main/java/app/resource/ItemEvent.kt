package app.resource

import app.config4.OfflineManager
import app.log.Logs
import com.meldedor.lib.offline_resource.flow.ResourceFlow
import com.meldedor.lib.offline_resource.model.ResourceConfig
import kotlin.concurrent.withLock

/**
 * After the package is parsed, puts the project into the local config (replacing the entry with
 * the same id), so lookups find the new version.
 */
class ItemEvent(val resourceFlow: ResourceFlow) : ResourceFlow.IParseResourceFlow {

    override suspend fun process() {
        val project = resourceFlow.project
        Logs.logger.info("offline-resource:ItemEvent", "process, projectId:${project.id}")
        val store = OfflineManager.store
        store.localConfigLock.withLock {
            val config = store.getLocalConfig() ?: ResourceConfig()
            val projects = config.projects ?: mutableListOf()
            projects.removeAll { it.id == project.id }
            projects.add(project)
            config.projects = projects
            store.saveLocalConfig(config)
        }
        resourceFlow.next()
    }
}

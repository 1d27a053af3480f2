package app.logs

import app.crypto.MediaHelper
import app.log.Logs
import app.util.ClearTask
import com.meldedor.lib.offline_resource.model.Project
import java.io.File

/** File steps of the offline packages: merging a sub package into its main package, migrating a main package. */
object PackageOperations {
    private const val TAG = "offline-resource:PackageOperations"

    /**
     * Copies the unpacked sub package [subFileName] into the unpacked folder of the main [project] and
     * reports the merge under [tagId] and [type].
     */
    fun mergeSubPackage(project: Project, subFileName: String, tagId: String, type: String) {
        val source = File(MediaHelper.getFilePath(project.type, subFileName))
        val target = File(MediaHelper.getFilePath(project.type, project.fullMD5))
        val merged = try {
            source.exists() && source.copyRecursively(target, overwrite = true)
        } catch (e: Exception) {
            Logs.logger.error(TAG, "mergeSubPackage, error:" + e.message, e)
            false
        }
        Logs.logger.debug(TAG, "mergeSubPackage, tagId = $tagId, merged = $merged")
        ClearTask.reportResourceMerge("tag_id" to tagId, "type" to type, "result" to if (merged) "1" else "0")
    }

    /** Migrating a main package: no step of it is known, so it is only logged. */
    fun migratePackage(project: Project, type: String) {
        Logs.logger.debug(TAG, "migratePackage, id = ${project.id}, type = $type")
    }
}

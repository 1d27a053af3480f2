package app.ui8

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Packs the log folder with [archiver] and sends the archive through ReportUploader (the feedback
 * row of the me page starts it). Without a log folder nothing is sent.
 */
class ArchiveJob(
    private val archiver: LogArchiver,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val archive = archiver.getLogArchive() ?: return
        ReportUploader().uploadFile(archive)
    }
}

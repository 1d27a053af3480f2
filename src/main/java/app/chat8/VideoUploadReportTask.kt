package app.chat8

import app.http.FormBodies
import app.service.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * Launched on the IO dispatcher once VideoUploadPanel's upload has succeeded: reports the upload
 * to the server (risk/report_video_upload).
 */
class VideoUploadReportTask(private val panel: VideoUploadPanel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed report is dropped: the upload itself has already succeeded.
        runCatching { ServiceLocator.getService().reportVideoUpload(FormBodies.formBody()).collect() }
    }
}

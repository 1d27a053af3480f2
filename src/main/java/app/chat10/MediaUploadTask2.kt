/*
 * Starts one upload for a picked media item and sends the server's answer down one of three paths.
 * run() computes the file's size, path and hash, asks UploadService whether the upload is needed,
 * then branches on the response. A 206 status hands the rest of the transfer to MediaUploadTask on
 * the IO dispatcher, while any other success goes straight to
 * MediaUploadViewModel.uploadAndSubmit. Failures and thrown exceptions are reported on the main
 * thread by the two nested reporter classes, which show a result text and log an event.
 */
package app.chat10

import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.CheckUpload
import com.luck.picture.lib.entity.LocalMedia
import app.http.ApiResponse
import app.upload.ViewStyles
import app.crypto.MediaHelper
import app.live.room5.ImageUtils
import app.api.UploadService
import app.net3.ServiceFactory
import app.analytics.EventReporter2
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.helpers.ChatDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Uploads a single selected media item. */
class MediaUploadTask2(
    private val media: LocalMedia?,
    private val uploader: MediaUploadViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form its callers launch: the trailing continuation is the coroutine's own (unused, null). */
    constructor(media: LocalMedia?, uploader: MediaUploadViewModel, continuation: Continuation<*>?) : this(media, uploader)

    /**
     * The coroutine scope passed in is ignored, so running the task only means calling run().
     */
    override suspend fun invoke(scope: CoroutineScope) = run()


    /**
     * A null media item, an unresolvable path or a missing hash ends the task quietly, before any
     * request and without any report.
     */
    suspend fun run() {

        val targetMedia = media ?: return

        val mediaSize = targetMedia.a8()
        val filePath = MediaUploadViewModel.MediaPathResolver.resolvePath(targetMedia) ?: return
        val md5 = ImageUtils.getFileHash(filePath) ?: return

        // These are the defaults for non-audio media; only the exact MIME type audio/aac switches
        // both the upload type and the analytics event name.
        var mediaType = MediaHelper.decodeText("x")
        var eventName = MediaHelper.decodeText("wrnqcfaxkfgq")
        if (targetMedia.mimeType == "audio/aac") {
            mediaType =
                MediaHelper.decodeText("c")
            eventName =
                MediaHelper.decodeText("wrnqcfacwfkq")
        }

        try {
            // Any exception from here on, including one thrown by the 206 hand-off or by
            // uploadAndSubmit, falls through to the error reporter below.
            val service = ServiceFactory.createService<UploadService>(
                UploadService::class.java,
                true,
                true
            )
            val response = service.uploadByMetaUser(mediaType, md5, mediaSize)
            // The 206 status is checked before isSuccess, so such a response always goes through
            // MediaUploadTask, whatever isSuccess says.
            if (response.status == 206) {
                // The hand-off runs on Dispatchers.IO and receives the response, path, media and
                // event name, so the transfer continues off the caller's thread.
                withContext(kotlinx.coroutines.Dispatchers.IO,
                    MediaUploadTask(
                        uploader,
                        response,
                        filePath,
                        targetMedia,
                        eventName,
                        null
                    ) as suspend CoroutineScope.() -> Any?)
            } else if (response.isSuccess) {
                uploader.uploadAndSubmit(mediaType, response, filePath, "")
            } else {
                // Reporting switches to the main dispatcher because showResult feeds UI state.
                withContext(ChatDispatcher.main) {
                    UploadStatusReporter(
                        response = response,
                        uploader = uploader,
                        mediaType = mediaType,
                        eventName = eventName
                    ).report()
                }
            }
        } catch (e: Exception) {
            withContext(ChatDispatcher.main) {
                UploadErrorReporter(
                    error = e,
                    uploader = uploader,
                    mediaType = mediaType,
                    eventName = eventName
                ).report()
            }
        }
    }

    /**
     * Handles a response that was neither 206 nor a success, showing the server message with its
     * status code appended.
     */
    private class UploadStatusReporter(
        private val response: ApiResponse<CheckUpload?>,
        private val uploader: MediaUploadViewModel,
        private val mediaType: String,
        private val eventName: String?
    ) {
        fun report() {
            // The same text is both shown to the user and attached to the analytics event, so the
            // two always match.
            val resultText =
                response.msg + MediaHelper.decodeText(".eqfg?") + response.status
            uploader.showResult(mediaType, resultText)
            val eventReporter = EventReporter2(eventName)
            eventReporter.putParam(
                MediaHelper.decodeText("v{rg"),
                MediaHelper.decodeText("wrnqcfahckngf")
            )
            eventReporter.putParam(
                MediaHelper.decodeText("gttOui"),
                resultText
            )
            EventReporter2.sendDefault(eventReporter, false, 3)
        }
    }

    /**
     * Handles a thrown exception; the user sees a fixed localized message plus a constant suffix,
     * and the event carries only that suffix.
     */
    private class UploadErrorReporter(
        private val error: Exception,
        private val uploader: MediaUploadViewModel,
        private val mediaType: String,
        private val eventName: String?
    ) {
        fun report() {
            val suffix =
                MediaHelper.decodeText("0000")
            val resultText =
                ViewStyles.getString3(R.string.q3e) + suffix
            uploader.showResult(mediaType, resultText)
            val eventReporter = EventReporter2(eventName)
            eventReporter.putParam(
                MediaHelper.decodeText("v{rg"),
                MediaHelper.decodeText("wrnqcfahckngf")
            )
            eventReporter.putParam(
                MediaHelper.decodeText("gttOui"),
                suffix
            )
            EventReporter2.sendDefault(eventReporter, false, 3)
        }
    }
}

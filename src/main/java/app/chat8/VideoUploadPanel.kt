/*
 * Drives the picking, optional transcoding and uploading of one video for a view bound to a
 * lifecycle owner. startPicking checks permissions, registers the transcoder callbacks and opens a
 * choice dialog whose answer sets up either a gallery picker or a recording picker.
 * uploadSelectedMedia then sends the chosen media either straight to processVideoFile or through
 * VideoTranscoder, whose completion listener calls processVideoFile with the transcoded output.
 * processVideoFile applies a size cap, rewrites the file through Mp4QuickStart and launches
 * MediaUploadTask2 on the view model; observeViewModel turns that model's LiveData results into
 * dialogs, toasts and LoadingListener calls. The uploading, retryCount and idle flags are shared
 * by the transcoder callbacks, the timeout task and the upload path, and mediaViewModel must be
 * set before any upload or observation starts.
 */
package app.chat8

import activity.CommonHelper
import activity.MiscUtils
import android.app.Dialog
import android.media.MediaExtractor
import android.media.MediaScannerConnection
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter2
import app.callback6.Observer2
import app.chat10.ContentViewModel
import app.chat10.MediaUploadTask2
import app.chat10.MediaUploadViewModel
import app.chat10.MediaUploadViewModel.MediaPathResolver
import app.crypto.MediaHelper
import app.dating.anchor.DatingWebActivity
import app.dialog6.MessageDialog
import app.dialogs.MediaUploadDialogs
import app.dialogs.PriceSelectionListener
import app.graph.ErrorCode
import app.helpers.AppHelper
import kotlinx.coroutines.Dispatchers
import app.login.HelperFunctions
import app.media.MediaTrackFinder
import app.media.StateLogger
import app.media.VideoTranscoder
import app.notify.DispatchTask
import app.notify.TaskRunnable
import app.picture.select.PictureSelectorBuilder
import app.picture.select.PictureSelectorHost
import app.telemetry3.PrefsStore
import app.telemetry3.UiUtils
import app.thread.HandlerDispatcher
import app.ui.base.BaseLifecycleController
import app.ui4.AppLog
import app.ui4.MediaScanListener
import app.ui4.ToastUtil
import app.upload.ViewStyles
import app.media.ActionRunnable
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.lib_commons.helper.video.Mp4QuickStart
import com.meldedor.videocall.lib_commons.model.ContentData
import com.luck.picture.lib.entity.LocalMedia
import permission.PermissionHelper
import unnamed.CharShift
import java.io.File
import kotlinx.coroutines.launch

/**
 * Open so that subclasses can override observeViewModel, onContentLoaded and notifyFinished. The
 * panel keeps its own transcoder and callback objects and gives them up in onRelease.
 */
open class VideoUploadPanel(
    view: View,
    owner: LifecycleOwner
) : BaseLifecycleController(view, owner, true) {

    /**
     * Host hook that this class only ever calls with false, from notifyFinished, onContentLoaded
     * and showErrorDialog, to end a loading state the host started.
     */
    interface LoadingListener {
        fun onLoadingChanged(isLoading: Boolean)
    }

    var stateHolder: ContentViewModel? = null
    /**
     * Set on every startPicking call and kept afterwards, so later LiveData and transcoder results
     * report to the most recent caller.
     */
    private var loadingListener: LoadingListener? = null
    /**
     * Created in registerCompressCallbacks and set to null in releaseCompressor; every callback
     * registration goes through the transcoder held here.
     */
    private var compressor: VideoTranscoder? = null
    /**
     * Cleared at the start of startPicking and read by uploadSelectedMedia, processVideoFile and
     * the transcoder error path; while it is null, uploadSelectedMedia and processVideoFile do
     * nothing.
     */
    var selectedMedia: LocalMedia? = null
    /**
     * True once the transcoder has reported an error or a result, or once the timeout has fired;
     * while it is false, onProgress keeps rescheduling the timeout.
     */
    private var uploading = false
    var progressDialog: Dialog? = null
    var mediaViewModel: MediaUploadViewModel? = null
    /**
     * Counts transcoder errors since the last successful transcode, and only onMessage resets it.
     * Two errors in a row make onEvent report the fallback flag as true.
     */
    private var retryCount = 0
    /**
     * Starts true and is cleared only by uploadSelectedMedia, so the transcoder onStart callback
     * shows the loading dialog only after an upload has been requested.
     */
    private var idle = true


    override fun onViewReady(view: View) {
    }

    /**
     * Unregisters and drops the transcoder first, then closes the loading dialog, so no late
     * callback can reopen the dialog after release.
     */
    override fun onRelease() {
        releaseCompressor()
        dismissDialog()
    }

    // Start picking video
    fun startPicking(listener: LoadingListener) {

        AppLog.i(MediaHelper.decodeText("fs/XkfgqWrnqcfEqpvtqnngt"), MediaHelper.decodeText("uvctvEcrvwtgXkfgqCpfWrnqcf"))
        // The listener is stored before the permission check, so it is kept even when the method
        // returns early to request permissions.
        loadingListener = listener
        // set callbacks
        registerCompressCallbacks()
        // reportResult is static and is reached only when a transcoder object exists at this
        // point, which registerCompressCallbacks has just ensured.
        compressor?.let { VideoTranscoder.reportResult() }
        // Without access, the method asks for permissions with request code 2000 and returns
        // without showing the picker; the user has to call startPicking again.
        if (!UiUtils.checkAccess(getActivityOrNull())) {
            PermissionHelper.request(getActivityOrNull(), UiUtils.getAccessRequests(), 2000)
            return
        }
        val event = EventReporter2(MediaHelper.decodeText("wrnqcfaxkfgq"))

        event.putParam(MediaHelper.decodeText(
            "v{rg"
        ), MediaHelper.decodeText("uvctvaecrvwtg"))
        EventReporter2.sendDefault(event, false, 3)
        // Resets the previous choice so that a cancelled or failed pick cannot upload stale media.
        selectedMedia = null

        MediaUploadDialogs.createPickerDialog(getActivityOrNull(), true, object : PriceSelectionListener {
            override fun onPriceSelected(dialog: Dialog, selectedPrice: Int?) {
                try {

                    // The chosen value becomes the which argument of openMediaPicker. useMediaDir
                    // is false only inside DatingWebActivity, which removes the camera entry and
                    // can switch which == 1 to the gallery.
                    openMediaPicker(selectedPrice, getActivityOrNull() !is DatingWebActivity)
                } catch (e: Exception) {
                    AppLog.e(
                        MediaHelper.decodeText("fs/XkfgqWrnqcfEqpvtqnngt"),
                        MediaHelper.decodeText("uvctvEcogtc gttqt?") + e
                    )
                }
            }

            override fun onCanceled() {
                // Cancelling the choice dialog ends the loading state through
                // notifyFinished(false).
                notifyFinished(false)
            }
        }).show()
    }

    fun uploadSelectedMedia() {
        idle = false


        // With nothing selected the method returns, but only after idle has already been cleared.
        val media = selectedMedia ?: return

        var path = MediaPathResolver.resolvePath(media) ?: ""
        // A path that resolves to a directory cannot be uploaded, so the user gets a toast and no
        // event, dialog or coroutine is started.
        if (File(path).isDirectory) {
            ToastUtil.showShortToastResource(com.meldedor.videocall.R.string.q3e)
            AppLog.e(
                MediaHelper.decodeText("fs/XkfgqWrnqcfEqpvtqnngt"),
                MediaHelper.decodeText("wrnqcf hckngf.xkfgqRcvj?") + path
            )
            return
        }

        val reporter = EventReporter2(MediaHelper.decodeText("wrnqcfaxkfgq"))
        reporter.putParam(MediaHelper.decodeText("v{rg"), MediaHelper.decodeText("uvctvawrnqcf"))
        EventReporter2.sendDefault(reporter, false, 3)
        val dialogRunnable = DialogRunnable(this, 0)
        // The loading dialog is posted to mainHandler before the IO work starts, so it shows while
        // the file is checked or transcoded.
        mainHandler.post(dialogRunnable)
        (MediaHelper.getViewModelScope(this.getViewModel()!!)).launch(context = kotlinx.coroutines.Dispatchers.IO, block = {
            val size = media.a8()
            if (size < 3 * 1024 * 1024) {
                path = MediaPathResolver.resolvePath(media) ?: ""
                AppLog.d(
                    MediaHelper.decodeText("fs/XkfgqWrnqcfEqpvtqnngt"),
                    MediaHelper.decodeText("xkfgqRcvj ") + path
                )
                processVideoFile(path, false)
            } else {
                val compressPath = MediaPathResolver.resolvePath(media) ?: ""
                AppLog.d(
                    MediaHelper.decodeText("fs/XkfgqWrnqcfEqpvtqnngt"),
                    MediaHelper.decodeText("eqortguuXkfgq ") + compressPath
                )
                // With no transcoder set nothing starts and the loading dialog stays open;
                // otherwise the result arrives later through uploadCallback.onMessage or
                // compressCallback.onEvent.
                compressor?.startTranscode(media.z(), media.a8(), compressPath)
            }
        })
    }

    private fun openMediaPicker(which: Int?, useMediaDir: Boolean) {
        try {
            // Asks the media scanner to index the Movies, Pictures and DCIM folders before the
            // picker opens; a failure here is only logged and the picker still opens.
            val root =
                Environment.getExternalStorageDirectory().absolutePath + File.separator
            MediaScannerConnection.scanFile(
                getActivityOrNull(), arrayOf(
                    root + Environment.DIRECTORY_MOVIES,
                    root + Environment.DIRECTORY_PICTURES,
                    root + Environment.DIRECTORY_DCIM
                ), null, MediaScanListener()
            )
        } catch (e: Exception) {
            AppLog.e(
                MediaHelper.decodeText("fs/XkfgqWrnqcfEqpvtqnngt"),
                MediaHelper.decodeText("wrfcvgIcnngt{ gttqt?") + e
            )
        }
        val model: PictureSelectorBuilder
        // && binds tighter than ||. The recording branch is taken only when which == 1 and not
        // (c4.isAnchorOrInterviewee() with useMediaDir false).
        if (which == null || which != 1 || app.internal.c4.isAnchorOrInterviewee() && !useMediaDir) {
            // Gallery mode: single selection with compression on, no GIFs, video preview on and a
            // file filter of 200 * 1024 * 1024 = 209,715,200.
            model = PictureSelectorBuilder(PictureSelectorHost.create(getActivityOrNull()), 2)
            model.applyImageEngine()
            val config = model.config
            config.selectionMode = 1
            config.isCompress = true
            config.videoQuality = 0
            config.isGif = false
            config.enPreviewVideo = true
            config.filterFileSize = 200f * 1024 * 1024
            model.setSingleDirectReturn(false)
            // The camera entry is removed from the gallery when c4.isAnchorOrInterviewee() is true or useMediaDir is
            // false.
            if (app.internal.c4.isAnchorOrInterviewee() || !useMediaDir) {
                config.isCamera = false
            }
        } else {
            // Recording mode: quick capture with the camera on, a 29 recording limit, a size limit
            // of 80 * 1024 * 1024 = 83,886,080 and compression off.
            model = PictureSelectorBuilder(PictureSelectorHost.create(getActivityOrNull()), 2, 0)
            val config = model.config
            config.isCameraAroundState = true
            config.rotateEnabled = true
            config.isCamera = true
            config.isQuickCapture = true
            config.recordVideoSecond = 29
            config.sizeLimit = 80L * 1024 * 1024
            config.isCompress = false
            config.videoQuality = 1
        }
        // Both modes share the same minimum and maximum duration, which are set after the branch
        // so that neither mode can skip them.
        val config = model.config
        config.videoMinSecond = 15000
        config.videoMaxSecond = 30000
        // The picker result is handed to VideoPickCallback with this panel.
        model.forResult(VideoPickCallback(this))

    }

    fun registerCompressCallbacks() {
        // A new transcoder replaces the old one when none exists or when VideoTranscoder.runCount
        // is zero; otherwise the existing instance and its queue are reused.
        if (this.compressor == null || VideoTranscoder.runCount == 0) {
            this.compressor =
                VideoTranscoder(DatingApplication.AppHolder.getInstance())
        }
        // Removing both callbacks before adding them means repeated calls, one per startPicking,
        // leave each callback registered at most once.
        this.unregisterCompressCallbacks()
        val current = this.compressor
        if (current != null) {
            val transcoder = current.transcoder
            if (transcoder != null) {
                val callback = this.compressCallback
                if (callback == null) {
                    // Throws only if the callback field has not been set yet, since the field
                    // initializers at the end of the class run in declaration order.
                    throw NullPointerException("object can not be null")
                }
                // compressCallback goes into the task queue, while uploadCallback is added to the
                // completion listener list under listLock.
                transcoder.taskQueue.offer(callback)
            }
        }

        val next = this.compressor
        if (next != null) {
            val transcoder = next.transcoder
            if (transcoder != null) {
                val callback = this.uploadCallback
                if (callback == null) {
                    throw NullPointerException("object can not be null")
                }
                synchronized(transcoder.listLock) {
                    transcoder.completionListeners.add(callback)
                }
            }
        }
    }

    /**
     * Mirrors registerCompressCallbacks: removes the same two objects from the same two
     * collections, using the same lock for the listener list. With no transcoder it does nothing.
     */
    fun unregisterCompressCallbacks() {
        val current = this.compressor
        if (current != null) {
            val transcoder = current.transcoder
            if (transcoder != null) {
                val callback = this.compressCallback
                if (callback == null) {
                    throw NullPointerException("object can not be null")
                }
                transcoder.taskQueue.remove(callback)
            }
        }

        val next = this.compressor
        if (next != null) {
            val transcoder = next.transcoder
            if (transcoder != null) {
                val callback = this.uploadCallback
                if (callback == null) {
                    throw NullPointerException("object can not be null")
                }
                synchronized(transcoder.listLock) {
                    transcoder.completionListeners.remove(callback)
                }
            }
        }
    }

    fun dismissDialog() {
        AppLog.i(MediaHelper.decodeText("fs/XkfgqWrnqcfEqpvtqnngt"), MediaHelper.decodeText("enqugNqcfkpiFkcnqi"))
        // The work is posted to mainHandler rather than run inline, so callers on IO coroutines
        // and transcoder threads can close the dialog.
        val task = TaskRunnable(this, 24)
        mainHandler.post(task)
    }

    /**
     * Closes the loading dialog, shows a message dialog with a fixed string and color under code
     * 992, and then ends the loading state.
     */
    fun showErrorDialog() {
        dismissDialog()
        val res: String =
            ViewStyles.getString3(com.meldedor.videocall.R.string.q4e)
        val color: Int = this.getActivityOrNull().getColor(com.meldedor.videocall.R.color.ae0)

        MessageDialog.showMessage(
            this.getActivityOrNull(),
            res,
            null,
            {},
            color,
            null,
            null,
            992
        )

        this.loadingListener?.onLoadingChanged(false)
    }

    open fun observeViewModel() {
        // All getViewModel() callers assert non-null, so mediaViewModel must be set before this,
        // uploadSelectedMedia or processVideoFile run.
        val statusData = this.getViewModel()!!.statusLiveData
        // Every observer is tied to owner, so results stop being delivered once that lifecycle
        // ends.
        val lifecycleOwner: LifecycleOwner = this.owner

        statusData.observe(lifecycleOwner) { value ->
            val status = value as Int?
            if (status != null && status == 2) {
                this.owner.lifecycleScope.launch(context = kotlinx.coroutines.Dispatchers.IO, block = VideoUploadReportTask(this))
                this.notifyFinished(true)
            }
        }

        // Each value from bigImageLiveData, including null, closes the loading dialog, shows a
        // result dialog and passes the content to onContentLoaded before the report task runs.
        this.getViewModel()!!.bigImageLiveData
            .observe(lifecycleOwner) { value ->
                val content = value as ContentData?
                this.dismissDialog()


                MediaUploadDialogs.createDialog(
                    this.getActivityOrNull(),
                    true
                ).show()
                this.onContentLoaded(content)
                AppLog.d(
                    MediaHelper.decodeText("fs/XkfgqWrnqcfEqpvtqnngt"),
                    MediaHelper.decodeText(
                        "wrnqcf xkfgq uweeguu"
                    )
                )
                this.owner.lifecycleScope.launch(context = kotlinx.coroutines.Dispatchers.IO, block = VideoUploadReportTask(this))
            }

        // Every message closes the loading dialog, but only a non-empty one gives a toast, a log
        // entry and notifyFinished(true); null or empty values just close it.
        this.getViewModel()!!.liveData.observe(lifecycleOwner) { value ->
            val message = value as String?
            this.dismissDialog()
            if (message != null && message.length != 0) {
                ToastUtil.showShortToast(message)
                AppLog.e(
                    MediaHelper.decodeText("fs/XkfgqWrnqcfEqpvtqnngt"),
                    MediaHelper.decodeText("uvtgcoFcvc?") + message
                )
                this.notifyFinished(true)
            }
        }
    }

    /**
     * The base version only clears the loading state; subclasses can override it to use the
     * uploaded content.
     */
    open fun onContentLoaded(it: ContentData?) {
        if (this.loadingListener != null) {
            loadingListener!!.onLoadingChanged(false)
        }
    }

    fun getViewModel(): MediaUploadViewModel? {

        val viewModel = this.mediaViewModel
        if (viewModel != null) {
            return viewModel
        }

        return null
    }

    /**
     * Called with false when the choice dialog is cancelled and with true after a result or an
     * error; the base version only clears the loading state.
     */
    open fun notifyFinished(isMine: Boolean) {
        if (this.loadingListener != null) {
            loadingListener!!.onLoadingChanged(false)
        }
    }



    private fun processVideoFile(path: String, uploadedExisting: Boolean) {
        // An empty path, which the resolvers return when nothing resolves, ends the call with no
        // upload and no event.
        if (TextUtils.isEmpty(path)) {
            return
        }
        if (selectedMedia != null) {
            val videoSize = File(path).length()
            // A file of 20 * 1024 * 1024 = 20,971,520 or more is refused. The toast shows whole
            // megabytes, so 25,000,000 bytes shows as 23M, and it runs on owner.lifecycleScope
            // because this method is called from IO coroutines and transcoder callbacks.
            if (videoSize >= 20 * 1024 * 1024) {
                owner.lifecycleScope.launch(block = {
                        val text: String =
                            ViewStyles.getString3(com.meldedor.videocall.R.string.h8x)
                        ToastUtil.showShortToast(text + "," + videoSize / 1024 / 1024 + "M")
                        dismissDialog()
                    })
                return
            }

            val media = selectedMedia
            // The output path is the input path plus a four-character suffix built below.
            val builder = CommonHelper.newBuilderWith(path)
            // the suffix is kept encoded and decoded at runtime
            val chars = CharArray(4)
            // Each character from 33 to 127 is passed through CharShift.shift, wrapped into 0 to
            // 93 by adding 94 if negative, and moved back up by 33; other characters are copied
            // unchanged.
            for (i in 0 until 4) {
                var code = "0or6"[i].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[i] = code.toChar()
            }
            val out = builder.append(String(chars)).toString()

            // On a successful conversion the original is deleted and the output renamed over it,
            // so path, and the media updated by cB, point to the converted file. On failure the
            // original file is used.
            if (Mp4QuickStart.convert(path, out)) {
                val file = File(path)
                file.delete()
                File(out).renameTo(file)
            }
            media?.cB(path)
            val vm = this.getViewModel()!!
            val current = selectedMedia

            // The upload runs as MediaUploadTask2 in the view model scope on IO, and its outcome
            // comes back through the LiveData watched in observeViewModel.
            MediaHelper.getViewModelScope(vm).launch(context = kotlinx.coroutines.Dispatchers.IO, block = MediaUploadTask2(current, vm, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)

            val reporter = EventReporter2(MediaHelper.decodeText("wrnqcfaxkfgq"))
            reporter.putParam(
                MediaHelper.decodeText("v{rg"),
                MediaHelper.decodeText("wrnqcfaxkfgqakphq")
            )
            val sizeKey = MediaHelper.decodeText("qtkauk|g")
            // The event records the selection's a8() value, the final file length, width, height
            // and whether the file came from the transcoder.
            reporter.putParam(sizeKey, (selectedMedia?.a8()).toString())
            // The key for the width parameter is the value returned by MiscUtils.putLongAndGet,
            // which also receives videoSize and the reporter.
            val widthKey = MiscUtils.putLongAndGet(videoSize, reporter, MediaHelper.decodeText("wrnqcfauk|g"), "ykfvj")
            reporter.putParam(widthKey, (selectedMedia?.width).toString())
            reporter.putParam(
                MediaHelper.decodeText("jgkijv"),
                (selectedMedia?.height).toString()
            )
            reporter.putParam(
                MediaHelper.decodeText("kuaeqortguugf"),
                uploadedExisting.toString()
            )
            EventReporter2.sendDefault(reporter, false, 3)
        }
    }

    /**
     * The order matters: unregistering reads compressor, so clearing the field first would leave
     * both callbacks attached to the old transcoder.
     */
    fun releaseCompressor() {
        unregisterCompressCallbacks()
        if (this.compressor != null) {
            VideoTranscoder.reportResult()
        }
        this.compressor = null
    }

    /**
     * Transcoder task callbacks: start and stop are logged, and stop posts DialogRunnable with 1.
     * Pause and error update the shared uploading flag.
     */
    private inner class compressCallback : StateLogger() {
        override fun onStart(task: Any?) {
            super.onStart(task)
            AppLog.d(MediaHelper.decodeText("fs/XkfgqWrnqcfEqpvtqnngt"), MediaHelper.decodeText("oVtcpueqfgOcpcigt qpUvctv ") + task)
        }

        override fun onStop(task: Any?) {
            super.onStop(task)
            AppLog.d(MediaHelper.decodeText("fs/XkfgqWrnqcfEqpvtqnngt"), MediaHelper.decodeText("oVtcpueqfgOcpcigt qpUvqr ") + task)
            HandlerDispatcher.INSTANCE.post(DialogRunnable(this@VideoUploadPanel, 1), 2)
        }

        override fun onPause(task: Any?) {
            super.onPause(task)
            // Pausing clears uploading so that progress past 90% can schedule the timeout again,
            // and it posts DispatchTask 23 with the task.
            uploading = false
            HandlerDispatcher.INSTANCE.post(DispatchTask(23, this@VideoUploadPanel, task), 2)
        }

        /**
         * Handles a transcoder error: it blocks the timeout, counts the retry, checks the selected
         * file's video track, reports the result, ends the loading state and drops the transcoder.
         */
        override fun onEvent(code: ErrorCode?, message: String?, task: Any?) {
            super.onEvent(code, message, task)
            // Setting uploading stops onProgress and timeoutRunnable from acting on a transcode
            // that has already failed.
            uploading = true
            HandlerDispatcher.INSTANCE.post(androidx.appcompat.widget.TargetRunnable(this@VideoUploadPanel, 17), 2)
            ++retryCount

            val mediaPath = MediaPathResolver.resolvePath(selectedMedia)

            val mimeMatched: Boolean
            if (!TextUtils.isEmpty(mediaPath)) {
                // The extractor is released in the finally block on every path, including the
                // exception thrown when no track is found.
                val extractor = MediaExtractor()
                mimeMatched = try {
                    extractor.setDataSource(mediaPath)
                    val trackIndex = MediaTrackFinder.findTrackIndex(extractor)
                    // A negative track index throws a RuntimeException whose message is built
                    // character by character; the catch below logs it and turns it into
                    // mimeMatched = false.
                    if (trackIndex < 0) {
                        // the message is kept encoded and decoded at runtime
                        val chars = CharArray(20)
                        for (i in 0 until 20) {
                            // Same character mapping as in processVideoFile, but with
                            // HelperFunctions.offsetChar and a positive shift argument.
                            var charCode = "Pq xkfgq vtcem hqwpf"[i].code
                            if (charCode <= 127 && charCode >= 33) {
                                var shifted = HelperFunctions.offsetChar(charCode, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                charCode = shifted + 33
                            }
                            chars[i] = charCode.toChar()
                        }
                        throw RuntimeException(String(chars))
                    }

                    extractor.selectTrack(trackIndex)
                    // The match is case-sensitive because ignoreCase is false; a missing MIME
                    // entry is replaced by a decoded default before the check.
                    val mime = extractor.getTrackFormat(trackIndex).getString(MediaHelper.decodeText("okog"))
                    (mime ?: MediaHelper.decodeText("")).contains(MediaHelper.decodeText("jgxe"), false)
                } catch (error: Throwable) {
                    AppLog.e(
                        MediaHelper.decodeText("fs/OgfkcWvkn"),
                        MediaHelper.decodeText("OgfkcGzvtcevqt gzegrvkqp g?") + error
                    )
                    false
                } finally {
                    extractor.release()
                }
            } else {
                mimeMatched = false
            }

            // For example, a first error with no MIME match gives retryCount 1 and false, and a
            // second error in a row gives true whatever the track type.
            val useFallback = retryCount >= 2 || mimeMatched

            AppLog.e(
                MediaHelper.decodeText("fs/XkfgqWrnqcfEqpvtqnngt"),
                MediaHelper.decodeText("kuNqySwcnkv{?") + useFallback +
                        MediaHelper.decodeText(". gttqtEqfg? ") + code?.getValue() +
                        MediaHelper.decodeText(".oui?") + message +
                        MediaHelper.decodeText(".j487Xkfgq?") + mimeMatched
            )
            val reporter = EventReporter2(MediaHelper.decodeText("wrnqcfaxkfgq"))
            reporter.putParam(
                MediaHelper.decodeText("v{rg"),
                MediaHelper.decodeText("vtcpueqfgahckngf")
            )
            reporter.putParam(MediaHelper.decodeText("j487axkfgq"), mimeMatched.toString())
            reporter.putParam(MediaHelper.decodeText("nqyaswcnkv{"), useFallback.toString())
            reporter.putParam(MediaHelper.decodeText("gttaoui"), message)
            EventReporter2.sendDefault(reporter, false, 3)
            // The loading state ends and the transcoder is dropped, so a new attempt needs
            // registerCompressCallbacks again, which startPicking does.
            notifyFinished(true)
            releaseCompressor()
        }
    }

    /**
     * Completion listener for the transcoder. It shows the dialog when a transcode starts after an
     * upload request, keeps a 5-second watchdog near the end, and hands the finished file to
     * processVideoFile.
     */
    private inner class uploadCallback : Observer2 {
        override fun onMessage(outputPath: String) {
            AppLog.d(MediaHelper.decodeText("fs/XkfgqWrnqcfEqpvtqnngt"), MediaHelper.decodeText("qpVtcpueqfgEqorngvgf"))
            // Marking the upload as started and cancelling the pending timeout stops the watchdog
            // from closing the dialog during the upload.
            uploading = true
            mainHandler.removeCallbacks(timeoutTask)
            // A success resets the error count, so the fallback flag in onEvent needs two new
            // errors in a row.
            retryCount = 0
            PrefsStore.putValue(false, MediaHelper.decodeText("ugvaxkfgqaswcnkv{anqy"))
            val outputFile = File(outputPath)
            // processVideoFile may replace the file at outputPath with its converted version, so
            // the length logged below is that of the final file.
            this@VideoUploadPanel.processVideoFile(outputPath, true)
            val tag: String = MediaHelper.decodeText("fs/XkfgqWrnqcfEqpvtqnngt")
            val builder = StringBuilder().append(MediaHelper.decodeText("qwvrwvHkngRcvj?")).append(outputPath)
                .append(MediaHelper.decodeText(". qtkahkngauk|g?"))
            val media = selectedMedia
            AppLog.d(
                tag,
                builder.append(media?.a8()).append(MediaHelper.decodeText(". hkngauk|g?"))
                    .append(outputFile.length()).toString()
            )

            // The transcoder is dropped after each completed job, and only the next
            // registerCompressCallbacks creates a new one.
            releaseCompressor()
        }

        override fun onStart() {
            AppLog.d(MediaHelper.decodeText("fs/XkfgqWrnqcfEqpvtqnngt"), MediaHelper.decodeText("qpVtcpueqfgGpf"))
            if (!idle) {
                HandlerDispatcher.INSTANCE.post(DialogRunnable(this@VideoUploadPanel, 0), 2)
            }
        }

        override fun onProgress(progress: Float) {
            // Past 90% progress, each update cancels and reposts timeoutTask, so at most one is
            // pending. Updates at 0.92 and then 0.95 one second later leave it firing 5 seconds
            // after the 0.95 update unless onMessage or onEvent comes first.
            if (progress > 0.9f) {
                if (!uploading) {
                    mainHandler.removeCallbacks(timeoutTask)
                    mainHandler.postDelayed(timeoutTask, 5000L)
                }
            }
        }
    }

    // Closes the loading dialog if the upload has not started after transcoding
    private val timeoutRunnable: () -> Unit = {
        if (!uploading) {
            AppLog.d(MediaHelper.decodeText("fs/XkfgqWrnqcfEqpvtqnngt"), MediaHelper.decodeText("ecpegnWrnqcf fgnc{"))
            dismissDialog()
            // Setting uploading stops further progress updates from scheduling the timeout again,
            // so it fires once per transcode.
            uploading = true
        }
    }

    /**
     * This line must stay below timeoutRunnable: the initializers run in order, and the lambda
     * would still be null here if the two were swapped.
     */
    private val timeoutTask = ActionRunnable(0, timeoutRunnable)

    /**
     * This uses the inner class of the same name; registration and unregistration use this single
     * instance, so removal matches what was added.
     */
    private val compressCallback: StateLogger = compressCallback()

    private val uploadCallback: Observer2 = uploadCallback()
}

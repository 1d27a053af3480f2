/*
 * Runs a screen that checks whether a video was already uploaded, records a clip with the camera
 * while a chronometer runs, and then shows a thumbnail and duration of the result. initViews
 * starts the upload-status request through an ApiCall and switches to the review layout or back to
 * the recording controls, depending on the answer. bindViewModel binds the views and gives the
 * lazily created CameraThread a CompletionListener that saves the recorded path and opens the
 * review layout. Camera work is posted to the controller's cameraHandler or run on its
 * cameraDispatcher, and view changes run on the caller's thread. Most methods do nothing while
 * binding is null.
 */
package app.call8

import androidx.lifecycle.viewModelScope
import androidx.databinding.DataBindingUtil
import android.net.Uri
import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import app.analytics.TrackEvent
import app.camera.CameraThread
import app.camera.CompletionListener
import app.camera.CoroutineErrorHandler
import app.chat10.UploadStatusViewModel
import app.crypto.MediaHelper
import app.dialog.callback.CoroutineJobs
import app.dialog.callback.ViewUtils
import app.dialogs.PermissionDialogs
import app.http.FormBodies
import app.im.filter.AbstractAppFragment
import app.image.loader.ImageLoader
import app.observe.ApiCall
import app.service.ServiceLocator
import app.telemetry3.PrefsStore
import androidx.core.view.isVisible
import app.ui.binding.VideoCallBinding2
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.ui4.setSafeClickListener
import app.dialog.callback.hide
import app.dialog.callback.makeInvisible
import app.dialog.callback.show
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.VideoUploadStatus
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import unnamed.ImageCaptureHelper
import recording.RecorderState

class CallRecordFragment : AbstractAppFragment() {

    /**
     * Assigned in initViews; the hintText click reads it, so that click needs initViews to have
     * run first.
     */
    lateinit var viewModel: UploadStatusViewModel
    /**
     * Set only by bindViewModel and stays null if binding fails, which turns most methods here
     * into no-ops.
     */
    var binding: VideoCallBinding2? = null
    /**
     * Written by the recording callback; when it is null or blank, uploadRecording falls back to
     * the path saved in PrefsStore.
     */
    var recordFilePath: String? = null
    /**
     * Created on first access; requireActivity throws if the fragment is not attached at that
     * moment.
     */
    val cameraController by lazy {
        CameraThread(requireActivity())
    }
    /**
     * Stays blank until toggleTimer(false) formats a stopped recording, and uploadRecording then
     * reads the stored duration instead.
     */
    var elapsedTime: String = ""
    /** The recorder's readiness and handler (DispatchTask kind 24), on the camera controller's handler. */
    private val recorderState by lazy {
        RecorderState(cameraController.cameraHandler)
    }

    /**
     * Calling this for the first time creates recorderState, and with it cameraController.
     */
    fun recorder(): RecorderState = recorderState

    /** Starts the camera preview in the binding's surface view, as onBecomeVisible does. */
    fun start() {
        binding?.let { cameraController.startPreview(it.surfaceView) }
    }

    override fun getLayoutId(): Int = R.layout.n6c

    override fun setupData() {
    }

    /**
     * Attaches no listener if binding is still null at this point, so binding has to exist before
     * this runs.
     */
    override fun setupListeners() {
        val videoRecordBinding = binding ?: return
        videoRecordBinding.hintText.setSafeClickListener {
            binding?.apply {
                rankText.show()
                hintText.hide()
                durationText.hide()
                tipText.hide()
            }
            // nextInt(10, 30) excludes 30, so the delay is 10000 to 29000 ms; a draw of 17 gives
            // 17000 ms before the status API is called.
            val randomDelay = Random.nextInt(10, 30) * 1000L

            val tag = MediaHelper.stringFromVideoCall("XkfgqTgeqtfWrnqcfHtciogpv")
            AppLog.logDebug(tag, MediaHelper.stringFromVideoCall("fwtcvkqp?") + randomDelay)

            binding?.hintText?.postDelayed({
                viewModel.callStatusAPI()
            }, randomDelay)
        }

        // Goes back to record mode: the controls are shown, the footer and review scroll view are
        // hidden, and the hint texts are restored.
        videoRecordBinding.durationText.setSafeClickListener {
            updateButtons()
            binding?.apply {
                rankText.hide()
                nameText.show()
                hintText.show()
                durationText.show()
                tipText.hide()
            }
            ToastUtil.showShortToastResource(R.string.oqg)
        }

        videoRecordBinding.titleText.setSafeClickListener {
            val currentBinding = binding ?: return@setSafeClickListener
            // Initialises the controller before the permission check.
            cameraController
            // Without camera and audio permission the click only shows the dialog and logs; the
            // layout and preview stay unchanged.
            val hasPermissions = PermissionDialogs.hasCameraAndAudioPermissions()
            if (!hasPermissions) {
                PermissionDialogs.showBasicPermissionDialog(requireActivity()).setOnCancelListener { }
                val tag = MediaHelper.stringFromVideoCall("XkfgqTgeqtfWrnqcfHtciogpv")
                AppLog.logError(tag, MediaHelper.stringFromVideoCall("tgeqtfPqy pq rgtokuukqp"))
                return@setSafeClickListener
            }
            // Swapping controls for the footer is what later makes onBecomeVisible restart the
            // preview.
            currentBinding.controlsLayout.hide()
            currentBinding.footerLayout.show()
            cameraController.startPreview(currentBinding.surfaceView)
        }

        videoRecordBinding.muteIcon.setSafeClickListener {
            val controller = cameraController
            // stopRecording runs on the camera handler, while the view updates below run right
            // away on this thread.
            controller.cameraHandler.post { controller.stopRecording() }
            binding?.apply {
                footerLayout.makeInvisible()
                controlsLayout.show()
                // A true argument shows the share and mute icons and sets the o5e image.
                setRecordingIcons(true)
                cameraIcon.setImageResource(R.mipmap.o5e)
            }
        }

        videoRecordBinding.cameraIcon.setSafeClickListener {

            // Reads the flag before any async work, so the icons follow the state that existed at
            // tap time.
            val isRecording = cameraController.isRecording.get()

            setRecordingIcons(isRecording)
            if (isRecording) {
                stopCallRecording()
            } else {
                val controller = cameraController
                val surfaceView = videoRecordBinding.surfaceView
                // The controller reports each state change here; with recording = true, the icons
                // are hidden (setRecordingIcons(false)) and the chronometer starts.
                val onStateChanged: (Boolean, String?) -> Unit = { recording, filePath ->
                    recordFilePath = filePath
                    setRecordingIcons(!recording)
                    toggleTimer(recording)
                }
                // The event carries the camera id and the front-camera flag and is reported before
                // recording starts.
                val event = TrackEvent(MediaHelper.stringFromVideoCall("cevkqpatgeqtf"))
                event.put(MediaHelper.stringFromVideoCall("uwdacevkqp"), MediaHelper.stringFromVideoCall("tgeqtf"))
                event.put(MediaHelper.stringFromVideoCall("ekf"), controller.cameraId)
                event.put(MediaHelper.stringFromVideoCall("tgxgtug"), controller.useFrontCamera.toString())
                event.report()
                val job = CoroutineJobs.newJob()
                // Each tap gets a new scope with a fresh job that runs on the camera dispatcher;
                // failures go to CoroutineErrorHandler, which gets the same state callback.
                CoroutineScope(
                    controller.cameraDispatcher + job + CoroutineErrorHandler(controller, onStateChanged)
                ).launch {
                    controller.recordVideo(surfaceView, onStateChanged)
                }
            }
        }

        videoRecordBinding.shareIcon.setSafeClickListener {
            // Initialises the controller before the permission check.
            cameraController
            val hasPermissions = PermissionDialogs.hasCameraAndAudioPermissions()
            if (!hasPermissions) {
                PermissionDialogs.showBasicPermissionDialog(requireActivity()).setOnCancelListener { }
                val tag = MediaHelper.stringFromVideoCall("XkfgqTgeqtfWrnqcfHtciogpv")
                AppLog.logError(tag, MediaHelper.stringFromVideoCall("tgxgtug pq rgtokuukqp"))
                return@setSafeClickListener
            }
            val controller = cameraController
            // The camera switch is posted to the camera handler, and the preview is then started
            // on the same surface.
            controller.cameraHandler.post { controller.switchCamera() }
            cameraController.startPreview(videoRecordBinding.surfaceView)
        }

        val callDurationListener = CallDurationListener(this)
        // Each chronometer tick is handed to a CallDurationListener that holds this fragment.
        videoRecordBinding.timer.onChronometerTickListener = callDurationListener
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        binding?.let { videoRecordBinding ->
            videoRecordBinding.surfaceView.show()
            // The preview restarts only in record mode, meaning the footer was shown after the
            // permission check passed.
            if (videoRecordBinding.footerLayout.isVisible) {
                cameraController.startPreview(videoRecordBinding.surfaceView)
            }
        }
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()
        binding?.let { videoRecordBinding ->
            videoRecordBinding.surfaceView.hide()
            // After 200 ms, stopRecording is called on mainHandler rather than posted to
            // cameraHandler as elsewhere.
            mainHandler.postDelayed({
                cameraController.stopRecording()
            }, 200L)
        }
    }

    override fun initViews() {
        // The view model is scoped to this fragment, and the status request writes its result into
        // uploadStatus.
        val statusViewModel = ViewModelProvider(this).get(UploadStatusViewModel::class.java)
        viewModel = statusViewModel
        val flow = ServiceLocator.getService().getVideoUploadStatus(FormBodies.create())
        val call = ApiCall(flow, statusViewModel.uploadStatus)
        statusViewModel.statusCall = call
        // Starts at once in viewModelScope, so the request is cancelled when the view model is
        // cleared.
        call.observeWithoutOwner(statusViewModel.viewModelScope, CoroutineStart.DEFAULT)
        call.addDataObserver(this) { status: VideoUploadStatus? ->
            val debugTag = MediaHelper.stringFromVideoCall("XkfgqTgeqtfWrnqcfHtciogpv")
            AppLog.logDebug(debugTag, MediaHelper.stringFromVideoCall("igvXkfgqWrnqcfUvcvwu ") + status)
            // A null status fails the == true test and is treated as not uploaded.
            if (status?.isAlreadyUploaded() == true) {
                updateControlVisibility()
                // Passing false hides the hint texts without the toast.
                hideRecordingText(false)
                uploadRecording()
            } else {
                updateButtons()
            }
        }
        // Request errors go to UploadStatusLogger, which only logs them.
        call.addEventObserver(this, UploadStatusLogger)
    }

    /** The upload-status result, as initViews' own status observer handles it. */
    fun onUploadStatus(status: VideoUploadStatus?) {
        // As in initViews, a null status leads to updateButtons.
        if (status?.isAlreadyUploaded() == true) {
            updateControlVisibility()
            hideRecordingText(false)
            uploadRecording()
        } else {
            updateButtons()
        }
    }

    override fun bindViewModel() {
        val view = rootView ?: return
        // Returns early when there is no root view or the bind fails, and binding is then left
        // null.
        val binding = DataBindingUtil.bind<VideoCallBinding2>(view) ?: return
        this.binding = binding
        val topMargin = getLazyId()
        // The controls layout gets its top margin from getLazyId().
        ViewUtils.setTopMargin(binding.controlsLayout, topMargin)
        cameraController.listener = object : CompletionListener {
            override fun onComplete() {
                val debugTag = MediaHelper.stringFromVideoCall("XkfgqTgeqtfWrnqcfHtciogpv")
                AppLog.logDebug(debugTag, MediaHelper.stringFromVideoCall("qpEqorngvg xkfgqRcvj?") + recordFilePath)
                // Saves the path under the same encoded literal that uploadRecording decodes
                // inline; a null path is replaced by a decoded empty literal.
                PrefsStore.putValue(
                    recordFilePath ?: MediaHelper.stringFromVideoCall(""),
                    MediaHelper.stringFromVideoCall("wrnqcfgfaxkfgqarcvj")
                )
                uploadRecording()
                updateControlVisibility()
            }
        }
    }

    /**
     * Hides the rank, hint, duration and name texts and shows tipText; it is called with false
     * from the status path and with true from UploadStateHandler.
     */
    fun hideRecordingText(needToast: Boolean) {
        val tag = MediaHelper.stringFromVideoCall("XkfgqTgeqtfWrnqcfHtciogpv")
        AppLog.logDebug(tag, MediaHelper.stringFromVideoCall("ujqyTgxkgyXkgy pggfVqcuv?") + needToast)
        binding?.apply {
            rankText.hide()
            hintText.hide()
            durationText.hide()
            nameText.hide()
            tipText.show()
        }
        if (needToast) {
            ToastUtil.showShortToastResource(R.string.qcb)
        }
    }

    /**
     * Review mode, the reverse of updateButtons: controls and footer are hidden and the scroll
     * view is shown.
     */
    private fun updateControlVisibility() {
        binding?.controlsLayout.hide()
        binding?.footerLayout.hide()
        binding?.scrollView.show()
    }

    fun toggleTimer(recording: Boolean) {
        val timer = binding?.timer ?: return

        if (recording) {
            // Setting base to the current time makes the chronometer count from zero.
            timer.base = SystemClock.elapsedRealtime()
            timer.show()
            timer.start()
        } else {
            // Worked example: 3725000 ms gives 1 hour, a 125000 remainder, 2 minutes and 5
            // seconds.
            val elapsedMillis = SystemClock.elapsedRealtime() - timer.base
            val hours = (elapsedMillis / 3600000).toInt()
            val remainder = elapsedMillis - 3600000 * hours
            // The remainder is below 3600000, so converting it to Int cannot overflow.
            val minutes = remainder.toInt() / 60000
            val seconds = (remainder - 60000 * minutes).toInt() / 1000

            elapsedTime = String.format(MediaHelper.stringFromVideoCall("'24f<'24f<'24f"), hours, minutes, seconds)
            val tag = MediaHelper.stringFromVideoCall("XkfgqTgeqtfWrnqcfHtciogpv")
            AppLog.logDebug(tag, MediaHelper.stringFromVideoCall("wrfcvgVkogt fwtcvkqp?") + elapsedTime)
            // The duration is saved so uploadRecording can show it even when elapsedTime is blank
            // in this instance.
            PrefsStore.putValue(elapsedTime, MediaHelper.stringFromVideoCall("wrnqcfgfaxkfgqafwtcvkqp"))
            timer.stop()
            // Invisible rather than hidden, so the timer keeps its layout space.
            timer.makeInvisible()
        }
    }

    private fun updateButtons() {
        binding?.apply {
            controlsLayout.show()
            footerLayout.hide()
            scrollView.hide()
        }
    }

    /**
     * Icons and timer update first, on this thread; stopRecording is then queued on the camera
     * handler.
     */
    fun stopCallRecording() {
        binding ?: return
        setRecordingIcons(true)
        toggleTimer(false)
        val controller = cameraController
        controller.cameraHandler.post { controller.stopRecording() }
    }

    /**
     * A true argument shows share and mute with the o5e image; false makes them invisible and sets
     * o5n.
     */
    fun setRecordingIcons(recording: Boolean) {
        val videoRecordBinding = binding ?: return
        if (recording) {
            videoRecordBinding.shareIcon.show()
            videoRecordBinding.muteIcon.show()
            videoRecordBinding.cameraIcon.setImageResource(R.mipmap.o5e)
        } else {
            videoRecordBinding.shareIcon.makeInvisible()
            videoRecordBinding.muteIcon.makeInvisible()
            videoRecordBinding.cameraIcon.setImageResource(R.mipmap.o5n)
        }
    }

    /**
     * Uses recordFilePath when it is not blank, otherwise the stored path, and then fills the
     * thumbnail and duration text.
     */
    fun uploadRecording() {
        val currentPath = recordFilePath
        val recordedFileName = if (currentPath.isNullOrBlank()) {
            // The preference key is decoded inline here.
            val keyChars = CharArray(19)
            // The loop length is tied to the 19-character literal, so changing the literal means
            // changing both counts.
            for (index in 0 until 19) {
                var code = "wrnqcfgfaxkfgqarcvj"[index].code
                // Characters with codes 33 to 127 are shifted by wrapShift; a negative result gets
                // 94 added before 33 is added back, and any other character is copied as is.
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.wrapShift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                keyChars[index] = code.toChar()
            }
            PrefsStore.getString(String(keyChars))
        } else {
            currentPath
        }

        val tag = MediaHelper.stringFromVideoCall("XkfgqTgeqtfWrnqcfHtciogpv")
        AppLog.logDebug(tag, MediaHelper.stringFromVideoCall("xkfgqRcvj?") + recordFilePath)

        // With no path from either source, the method logs and returns, leaving the thumbnail and
        // count text unchanged.
        if (recordedFileName.isNullOrBlank()) {
            AppLog.logDebug(tag, MediaHelper.stringFromVideoCall("nqcfXkfgqEqxgt rcvj ku pwnn"))
            return
        }
        // Needs binding to be set, because binding!! throws otherwise.
        ImageLoader.loadUri(requireContext(), binding!!.backImage, Uri.fromFile(File(recordedFileName)), 12F)
        var timerText: String? = elapsedTime
        // A blank elapsedTime means this instance has timed no recording, so the duration saved by
        // toggleTimer is read instead.
        if (elapsedTime.isBlank()) {
            timerText = PrefsStore.store.decodeString(
                MediaHelper.stringFromVideoCall("wrnqcfgfaxkfgqafwtcvkqp"),
                MediaHelper.stringFromVideoCall("")
            )
        }
        binding?.countText?.text = timerText
    }

    override fun onDestroy() {
        super.onDestroy()
        val controller = cameraController
        // If the controller was never used before, accessing it here creates it just to post
        // stopPreview.
        controller.cameraHandler.post { controller.stopPreview() }
    }

    override fun onResume() {
        super.onResume()
        // 19 is not among the listed values, so applyFlag always receives true.
        applyFlag(19 !in intArrayOf(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35))
    }

    companion object {
        const val ZERO_FLAG = 0
    }

}

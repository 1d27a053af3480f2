/*
 * Runs a call screen on top of a shared CallSession. onInit gets the session from the activity,
 * copies the fragment's model into it, registers with CallStateMonitor and inflates the call
 * layout. onFinish then either builds a VideoView, when model.isMuted is true, or starts a
 * 60-second countdown and a background name lookup, and it also requests the camera provider. A
 * manually driven lifecycleRegistry follows the host callbacks and owns the observers and the
 * camera binding. handleEvent and onFakeVideoEvent react to outside events, and onDestroy tears
 * everything down.
 */
package app.call.control

import app.call.model.CallScreenEvent
import app.call.state.CallState
import app.call4.CallSession
import app.call4.CountdownTask
import app.call4.FreeCardVideoJob
import app.call4.resolveUserName
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import app.common.CommonExt
import app.compare.CharArrayMatch
import app.compat.ExecutorCompat
import com.google.common.util.concurrent.ListenableFuture
import app.core3.CallEndReason
import app.dialog.callback.hide
import app.dialog.callback.show
import kotlinx.coroutines.Dispatchers
import app.lifecycle.owner.LifecycleHolder
import app.log.Reporter
import app.log.Untracked
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import app.player.VideoStateCallbacks
import app.telemetry3.PrefsStore
import app.chars.CharArrays
import app.log.CharLogger
import app.ui.base.BaseLifecycleHandler
import app.ui4.AppLog
import app.ui4.ResourceUtils
import app.ui4.ToastUtil
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.thirdlib.agora_ui.receiver.CallStateMonitor
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CharMath
import xyz.doikki.videoplayer.player.VideoView
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.launch

@Untracked
class CallFragment : BaseLifecycleHandler<CallState>() {
    /**
     * Obtained through ViewModelProvider on the activity, so it is scoped to the activity rather
     * than this fragment, and it is null until onInit runs.
     */
    var viewModel: CallSession? = null
    var videoContainer: ViewGroup? = null
    var videoView: VideoView? = null
    var cameraPreview: PreviewView? = null
    var remotePreview: PreviewView? = null
    var loadingView: View? = null
    /**
     * Stays null until the future's listener fires, and bindCamera returns early while it is null,
     * so an event that arrives earlier binds nothing.
     */
    var cameraProvider: androidx.camera.lifecycle.ProcessCameraProvider? = null
    var cameraProviderFuture: ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider>? = null
    /**
     * Set only after bindToLifecycle succeeds, and onFakeVideoEvent checks it so the camera is
     * bound at most once.
     */
    var cameraBound = false

    /** The root view handed to attachView (the base keeps it protected). */
    val rootView: View?
        get() = view

    /**
     * Its registry gets events only from the calls in this class, and it is the lifecycle owner
     * for the LiveData observers and the camera binding.
     */
    val lifecycleRegistry = LifecycleHolder()

    val logTag3 = String(decodeChars("HcmgXkfgqEcnnEqorqpgpv"))
    /**
     * Kept as one stored lambda so the same object is passed to setListener with true in onInit
     * and with false in onDestroy.
     */
    val eventReceiver: (String, String, Any?) -> Boolean = { type, event, data ->
        handleEvent(type, event, data)
    }

    override val layoutId: Int get() = throw NullPointerException()

    override fun onInit() {
        super.onInit()

        Reporter.INSTANCE.reportIfAnnotated(this)

        // The session must be assigned before the apply block below, since every field copy goes
        // through viewModel.
        viewModel = ViewModelProvider(activity!!)[CallSession::class.java]
        viewModel?.onFinished = FinishActivityAction(this)

        // Copied from a single read of model. A null string becomes "" through orEmpty, and a null
        // boolean becomes false because only an exact true passes the == true test.
        val currentModel = model
        viewModel?.apply {
            onMuteChanged = currentModel?.remoteUid.orEmpty()
            getSessionInfo = currentModel?.callId.orEmpty()
            isConnected = currentModel?.isMuted == true
            isAccepted = currentModel?.isSpeakerOn == true
            extraInfo = currentModel?.extraInfo
            extraTag = currentModel?.remoteName.orEmpty()
        }
        CallStateMonitor.getInstance().let {
            it.setListener(eventReceiver, true)
        }
        // Moves the registry to CREATED before onFinish attaches any observer to it.
        lifecycleRegistry.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // Inflated with a null parent, so the match-parent LayoutParams are passed explicitly to
        // addView.
        val view = InflaterProvider.getSystemInflater(activity).inflate(R.layout.dcz, null)
        // If the container is not found, the safe call on null skips addView and the inflated view
        // is dropped.
        this.view?.findViewById<ViewGroup?>(R.id.jss).apply {
            this?.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onFinish() {
        super.onFinish()
        loadingView = view?.findViewById(R.id.iiy)
        videoContainer = view?.findViewById(R.id.jpq)
        cameraPreview = view?.findViewById(R.id.iks)
        remotePreview = view?.findViewById(R.id.iey)
        val currentModel = model
        // The branch picks the screen: true plays the video from avatarUrl, anything else,
        // including a null model, takes the countdown path.
        if (currentModel?.isMuted == true) {
            startVideoPlayback()
        } else {
            val session = viewModel
            if (session != null) {
                val videoUrl = currentModel?.avatarUrl
                session.startTime = System.currentTimeMillis()
                AppLog.i(CommonExt.decode("HcmgEcnnXkgyOqfgn"), CommonExt.decode("igvHcmgXkfgqHkngRcvj"))
                val job = session.timeoutJob
                // Only one countdown runs at a time. A still-active job is left alone, so
                // remainingSeconds is not reset to 60 under it.
                if (job == null || !job.isActive) {
                    // Reset before the launch so the new CountdownTask starts from 60 seconds.
                    session.remainingSeconds = 60
                    session.timeoutJob = CommonExt.scopeOf(session).launch(block = CountdownTask(session, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                } else {
                    AppLog.d(CommonExt.decode("HcmgEcnnXkgyOqfgn"), CommonExt.decode("uvctvEqwpvFqyp tgvwtp"))
                }
                // The name lookup runs on Dispatchers.Default in the session's scope, so it
                // outlives neither that scope nor blocks the main thread.
                CommonExt.scopeOf(session).launch(context = kotlinx.coroutines.Dispatchers.Default) { resolveUserName(videoUrl, session) }
            }
        }

        activity?.let { ctx ->
            cameraProviderFuture = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(ctx)
            // The listener runs on the main executor, so cameraProvider is written on the same
            // thread that onFakeVideoEvent reads it from, and get() runs only once the future has
            // completed.
            cameraProviderFuture?.addListener({
                cameraProvider = cameraProviderFuture?.get()
            }, ExecutorCompat.getMainExecutor(ctx))
        }

        // The observer is added only when this preference is explicitly false, since a missing key
        // defaults to true.
        val startupImageEnabled = PrefsStore.getBoolean(String(decodeChars("hktuvatgxkgyaukpega5a2a3")), true)
        if (!startupImageEnabled) {
            viewModel?.pendingStatus?.observeNonNull(lifecycleRegistry, TokenReceiver(this))
        }

        // Bound to lifecycleRegistry rather than the host, so delivery follows the events this
        // class feeds that registry.
        viewModel?.countdownFlag?.observeNonNull(lifecycleRegistry, OwnerStateCallback(this))
    }

    /**
     * Each call creates a new VideoView and adds it to videoContainer. setUrl at the end only sets
     * the source, and playback begins when handleEvent calls start.
     */
    fun startVideoPlayback() {
        videoView = VideoView(activity!!)
        videoContainer?.addView(videoView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        videoView?.setPlayerFactory(AndroidMediaPlayerFactory.create())
        videoView?.setScreenScaleType(5)

        val callback = VideoStateCallbacks().apply {
            playingCallback = {
                AppLog.d(logTag3, CommonExt.decode("qpUvcvgRnc{kpiNkuvgpgt fwtcvkqp?") + videoView?.duration)
                videoView?.duration?.let { model?.durationSeconds = (it / 1000).toInt() }
                viewModel?.onReady()
                videoContainer?.visibility = View.VISIBLE
                cameraPreview.hide()
                remotePreview.show()
                with(lifecycleRegistry.lifecycleRegistry) {
                    // Drops the registry to CREATED and brings it back to RESUMED, so anything
                    // bound to it, including the camera preview from bindCamera, is stopped and
                    // restarted once the first frame plays.
                    handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    handleLifecycleEvent(Lifecycle.Event.ON_START)
                    handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                }
                logEvent3(CommonExt.decode("cpejqtawugt"), CommonExt.decode("hktuvXkfgqHtcog"), true)
                model?.takeIf { it.isRinging }?.let { state ->
                    viewModel?.let { session ->
                        CommonExt.scopeOf(session).launch(context = kotlinx.coroutines.Dispatchers.Default, block = FreeCardVideoJob(state.remoteUid.orEmpty(), null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                    }
                }
            }
            // A pause is undone right away, so playback keeps running until completion.
            pausedCallback = {
                CharLogger.log(decodeChars("qpUvcvgRcwugfNkuvgpgt"), logTag3)
                videoView?.resume()
            }
            completedCallback = {
                AppLog.d(logTag3, CommonExt.decode("qpRnc{dcemEqorngvgfNkuvgpgt"))
                videoContainer?.visibility = View.GONE
                logEvent3(
                    CommonExt.decode("wugt"),
                    CommonExt.decode("hcmgEcnnRc{"),
                    CommonExt.decode("xkfgqarnc{aeqorngvgf")
                )
                logEvent3(CommonExt.decode("wugt"), CommonExt.decode("xkfgqRnc{Eqorngvg"), true)
            }
        }

        videoView?.run {
            // The listener is added before setUrl so no state change from the new source is
            // missed.
            addOnStateChangeListener(callback)
            setUrl(model?.avatarUrl)
        }
    }

    /**
     * logEvent3 sees every event. Only the types video, video_audio and all are matched
     * here. Returns true when the event is consumed.
     */
    override fun handleEvent(type: String?, event: String?, data: Any?): Boolean {
        // Every event is logged before the type filter, including the ones this method rejects.
        logEvent3(type, event, data)
        if (type != "video" && type != "video_audio" && type != "all") {
            return false
        }
        when {
            // Consumed without any action.
            CharArrayMatch.matches(decodeChars("uykvejXkfgqRtgxkgyXkgy"), event) -> return true
            CharArrayMatch.matches(decodeChars("cpuygt"), event) -> {
                viewModel?.onStatusChanged(model?.retryCount ?: 0, activity)
                // Does nothing unless startVideoPlayback has already created videoView.
                videoView?.start()
                return true
            }
            CharArrayMatch.matches(decodeChars("jcpiwr"), event) -> {
                viewModel?.onEnded()
                return true
            }
            CharArrayMatch.matches(decodeChars("qrrqukvgJcpiwr"), event) -> {
                viewModel?.endCall(CallEndReason.OppositeHangup, null)
                return true
            }
        }
        return false
    }

    companion object Companion {
        /**
         * Declared as an extension inside the companion, so it reads logTag3 and activity from the
         * receiver. It logs, shows a short toast, then finishes the activity.
         */
        fun CallFragment.showErrorAndExit() {
            AppLog.i(logTag3, String(decodeChars("tglgevEcnn")))
            ToastUtil.showShortToast(ResourceUtils.getString(R.string.h1s))
            activity?.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onRefresh() {
        super.onRefresh()
        // Posts the session's timeoutRunnable onto its main handler each time the base calls
        // onRefresh.
        viewModel?.mainHandler?.post(viewModel!!.timeoutRunnable)
    }

    override fun onPause() {
        super.onPause()
        lifecycleRegistry.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop() {
        super.onStop()
        lifecycleRegistry.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy() {
        super.onDestroy()
        Reporter.INSTANCE.reportIfEnabled(this)
        // ON_DESTROY on the registry comes first, ending the observers bound to it. After that
        // come the session timers, the player, the camera and finally the monitor listener.
        lifecycleRegistry.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        viewModel?.stopRingingAndTimers()
        viewModel?.cancelTimeout()
        videoView?.release()
        cameraProvider?.unbindAll()
        CallStateMonitor.getInstance().setListener(eventReceiver, false)
    }

    /**
     * Delivered on the main thread, and only code 73730 binds the camera, and only while
     * cameraBound is still false.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onFakeVideoEvent(model: CallScreenEvent) {
        val builder = StringBuilder()
        CharArrays.appendTo(decodeChars("qpHcmgXkfgqGxgpv dkpfRtgxkgy kuEqppgevUweeguu?"), builder)
        val message = builder.append(cameraBound).toString()
        AppLog.d(logTag3, message)
        if (model.code == 73730 && !cameraBound) {
            cameraPreview.show()
            bindCamera(cameraProvider, cameraPreview)
        }
    }

    fun bindCamera(provider: androidx.camera.lifecycle.ProcessCameraProvider?, preview: PreviewView?) {
        // A failed bind is only logged and leaves cameraBound false, so a later matching event can
        // try again.
        if (provider == null) return
        try {
            val previewUseCase = Preview.Builder().build()
            // Lens facing 0 is CameraSelector.LENS_FACING_FRONT.
            val cameraSelector = CameraSelector.Builder().requireLensFacing(0).build()
            // A null preview passes a null surface provider.
            previewUseCase.setSurfaceProvider(preview?.surfaceProvider)
            provider.bindToLifecycle(lifecycleRegistry, cameraSelector, previewUseCase)
            cameraBound = true
            AppLog.i(logTag3, String(decodeChars("uvctv ujqy ecogtc ")) + preview)
        } catch (e: Exception) {
            AppLog.e(logTag3, String(decodeChars("dkpfRtgxkgy gttqt ")) + e)
        }
    }
}

// Shifts the printable ASCII characters of an encoded literal back into place.
private fun decodeChars(text: String): CharArray {
    val chars = CharArray(text.length)
    for (index in text.indices) {
        var code = text[index].code
        // Only codes 33 to 127 are transformed, and every other character, such as a space (32),
        // is copied unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = CharMath.shift(code, -33, -2, 94)
            // A negative result is wrapped by adding 94, the size of the range, before 33 is added
            // back.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}

/*
 * Shows the RTC engine's local camera preview in the host container and keeps it running across
 * pause and resume. bindView calls startPreview, which puts a fresh SurfaceView in the container,
 * binds it as the local video canvas, sets the capture format and starts the engine preview.
 * Main-thread EventBus messages can mark a restart as pending or start the preview at once, and
 * onResumed posts a delayed restart for two page names. onViewBound and onDetach move the shared
 * LiveRtcManager.releaseCount up and down and log it; onDetach also cancels any pending restart
 * and clears the container.
 */
package app.live.ui2

import activity.MiscUtils
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.core2.App
import kotlinx.coroutines.Dispatchers
import app.live3.EventMessage
import app.live3.LiveRoomInfo2
import app.log.Untracked
import app.rtc2.LiveRtcManager
import app.ui4.AppLogs
import app.status2.UserSessionManager
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.pusher.cmm_interface.enginePreview
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.VideoCanvas
import kotlinx.coroutines.launch
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode

@Untracked
class LivePreviewController(
    val container: ViewGroup,
    owner: LifecycleOwner,
    var pageName: String
) : BaseRoomController(container, owner, false) {
    /**
     * Created anew by each startPreview and set to null in onDetach, so it holds only the most
     * recent surface.
     */
    var previewView: SurfaceView? = null
    /**
     * Set by onPaused or by message type 4099; onResumed reads it and then always resets it to
     * false.
     */
    var pendingStart = false
    /**
     * Kept as one Runnable instance so that onDetach's removeCallbacks cancels exactly the one
     * onResumed posted.
     */
    private val restartPreview = Runnable { startPreview() }

    companion object {
        /**
         * Built once when the class loads: the decoded prefix followed by the class's simple name.
         */
        val logTag: String

        init {
            // Printable ASCII characters are shifted back by two within the 33..126 range
            val cs = CharArray(3)
            for (i in 0 until 3) {
                var ch = "fs/"[i].code
                if (ch <= 127 && ch >= 33) {
                    // Kotlin's % keeps the sign of the dividend, hence the fix below: code 33
                    // gives (33-33-2)%94 = -2, which becomes 92, so 33 maps to 125. A space (32)
                    // falls outside the range and is copied unchanged.
                    var shifted = (ch - 33 - 2) % 94
                    if (shifted < 0) {
                        shifted += 94
                    }
                    ch = shifted + 33
                }
                cs[i] = ch.toChar()
            }
            logTag = String(cs) + LivePreviewController::class.java.simpleName
        }
    }


    /**
     * Runs on the main thread. A 8193 message starts callActivity on the IO dispatcher only when
     * its data is a LiveRoomInfo2 with isTypeTwo. A 8198 message does nothing while
     * LiveRtcManager.engine is null.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(message: EventMessage) {
        when (message.type) {
            4099 -> {
                pendingStart = true
            }

            8193 -> {
                val roomInfo = message.data

                if (roomInfo is LiveRoomInfo2 && roomInfo.isTypeTwo) {
                    owner.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                        CallClient().callActivity()
                    }
                }
            }

            8198 -> {
                LiveRtcManager.engine?.startPreview()
            }
        }
    }

    override fun onViewBound() {
        // The counter is shared through LiveRtcManager; the log line appends its value after the
        // increment.
        LiveRtcManager.releaseCount.incrementAndGet()
        val cs = CharArray(14)
        for (i in 0 until 14) {
            var ch = "ecogtc te cff "[i].code
            if (ch <= 127 && ch >= 33) {
                var shifted = (ch - 33 - 2) % 94
                if (shifted < 0) {
                    shifted += 94
                }
                ch = shifted + 33
            }
            cs[i] = ch.toChar()
        }
        val cTag = StringBuilder()
            .append(String(cs))
            .append(LiveRtcManager.releaseCount.get())
            .toString()

        AppLogs.AppLog.logInfo(logTag, cTag)
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }

    /**
     * The view argument is not used; the preview always goes into container.
     */
    override fun bindView(view: View) {
        startPreview()
    }

    override fun onPaused() {
        pendingStart = true
    }

    override fun onResumed() {
        // Only these two page names get a restart, posted 1000 ms later. Because the flag is
        // cleared on every resume, a second resume with no pause in between posts nothing.
        if (pendingStart && (pageName == "beauty_settings" || pageName == "before_live")) {
            container.postDelayed(restartPreview, 1000)
        }
        pendingStart = false
    }

    override fun onDetach() {
        val prevCount = LiveRtcManager.releaseCount.get()
        // The decrement runs only when the count is above zero, so this path never drives it
        // negative. The logged value is the count after the decrement.
        if (prevCount > 0) {
            LiveRtcManager.releaseCount.decrementAndGet()
            val cs = CharArray(15)
            for (i in 0 until 15) {
                var ch = "ecogtc te nquu "[i].code
                if (ch <= 127 && ch >= 33) {
                    var shifted = (ch - 33 - 2) % 94
                    if (shifted < 0) {
                        shifted += 94
                    }
                    ch = shifted + 33
                }
                cs[i] = ch.toChar()
            }
            val cTag = StringBuilder()
                .append(String(cs))
                .append(LiveRtcManager.releaseCount.get())
                .toString()

            AppLogs.AppLog.logInfo(logTag, cTag)
        }

        owner.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            CallClient().callActivity()
        }
        // The pending restart is cancelled before the views are torn down. Otherwise a restart
        // posted by onResumed could add a new SurfaceView after detach.
        container.removeCallbacks(restartPreview)
        (previewView?.parent as? ViewGroup)?.removeView(previewView)
        previewView = null
        container.removeAllViews()

        val cMsg = CharArray(14).apply {
            val src = "tgoqxgCnnXkgyu"
            for (i in 0 until 14) {
                var ch = src[i].code
                if (ch <= 127 && ch >= 33) {
                    var shifted = (ch - 33 - 2) % 94
                    if (shifted < 0) {
                        shifted += 94
                    }
                    ch = shifted + 33
                }
                this[i] = ch.toChar()
            }
        }
        MiscUtils.logCharArrayInfo(cMsg, logTag)
    }

    /**
     * Does nothing when enginePreview() returns null. Inside apply, the unqualified calls are
     * resolved against the returned object first.
     */
    fun startPreview() {
        val appContext = App.instance
        LiveRtcManager.enginePreview()?.apply {
            if (container != null) {
                previewView = SurfaceView(appContext)
                previewView?.setZOrderMediaOverlay(true)   // keep overlay

                // Old children are removed first so the container holds only one preview surface.
                if (container.childCount > 0) {
                    container.removeAllViews()
                }

                // Only FrameLayout and RelativeLayout containers receive the view, filling the
                // parent. With any other container type nothing is added, yet the canvas below is
                // still set.
                when (container) {
                    is FrameLayout ->
                        container.addView(
                            previewView,
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )

                    is RelativeLayout ->
                        container.addView(
                            previewView,
                            RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                }

                // With the SurfaceView created just above, the SurfaceView branch is the one
                // taken.
                val viewsToSetCanvas = when (previewView as View?) {
                    is TextureView -> previewView
                    is SurfaceView -> previewView
                    else -> null
                }

                viewsToSetCanvas?.let {
                    val localUid = UserSessionManager.getUidAsInt()

                    // RENDER_MODE_HIDDEN scales the video to fill the view and crops any overflow.
                    // The uid ties the canvas to the local session user.
                    val canvas = VideoCanvas(
                        it,
                        VideoCanvas.RENDER_MODE_HIDDEN,
                        localUid
                    )

                    LiveRtcManager.engine?.setupLocalVideo(canvas)
                }
            }
            // The flag lives in LiveRtcManager, so the camera switch happens only on the first
            // start after the flag was false, across all instances.
            if (!LiveRtcManager.reconnectEnabled) {
                LiveRtcManager.reconnectEnabled = true
                switchCamera()
            }

            // The 640x480 at 15 fps format is applied before the preview is started on the next
            // line.
            setCameraCapturerConfiguration(
                CameraCapturerConfiguration(
                    CameraCapturerConfiguration.CaptureFormat(640, 480, 15)
                )
            )
            startPreview()
        }

    }
}

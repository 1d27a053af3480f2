/*
 * Controls the lifetime of a private-room call screen. When the view is ready, it binds the
 * activity's PrivateRoomViewModel, schedules a ringing timeout from the room status, and
 * subscribes CallStatusHandler and a collector job to call-state changes. finishCall records the
 * two values it is given, logs them and finishes the activity. onRelease then logs a JSON snapshot
 * of timing fields and removes both scheduled tasks from the handler. callInfo is lateinit and is
 * assigned only in onViewReady, so finishCall and onRelease depend on that having run first.
 */
package app.liveroom2

import androidx.lifecycle.lifecycleScope
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.browse.PrivateRoomViewModel
import app.dispatch.DelayedTask
import app.format.ErrorFormatter
import app.helpers.AppHelper
import app.mapper.EventMapper
import app.notify.PendingTask
import app.crypto.MediaHelper
import app.ui.base.BaseLifecycleController
import app.ui4.ActivityStack
import app.ui4.AppLog
import app.util.defaults.DefaultParams
import com.google.gson.JsonObject
import com.meldedor.videocall.live.base_comm.BaseRoomParams
import app.internal.c4
import unnamed.ImageCaptureHelper
import kotlinx.coroutines.launch

class PrivateRoomCallPresenter(
    val roomParams: BaseRoomParams,
    view: View,
    owner: LifecycleOwner
) : BaseLifecycleController(view, owner, false) {

    companion object {
        /**
         * Computed once when the companion is initialised: a decoded prefix followed by the
         * class's simple name.
         */
        val TAG: String = run {
            val encoded = "zju/"
            // Character-shift decoding of the stored text
            val chars = CharArray(4)
            for (index in 0 until 4) {
                var code = encoded[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            val decoded = String(chars)
            val className = PrivateRoomCallPresenter::class.java.simpleName
            decoded + className
        }

        /**
         * Passes the reason as finishCall's first parameter, which is stored as sessionId, and an
         * empty string as endReason.
         */
        fun endCall(presenter: PrivateRoomCallPresenter, reason: String) {
            presenter.finishCall(reason, "")
        }
    }

    /**
     * onRelease removes both tasks from mainHandler, so neither stays queued after release.
     */
    val timeoutRunnable = PendingTask(this, 25)
    val ringingTimeoutRunnable = DelayedTask(this, 18)

    /**
     * Taken from an activity-scoped ViewModelProvider, so the same instance is shared with other
     * users of that activity's provider.
     */
    lateinit var callInfo: PrivateRoomViewModel
    var timerActive = false
    var sessionId: String = MediaHelper.decodeText("wpmpqyp")
    var endReason: String = MediaHelper.decodeText("")

    override fun onViewReady(view: View) {
        callInfo = ViewModelProvider(activityOrNull).get(PrivateRoomViewModel::class.java)

        val currentRoomInfo = callInfo.roomInfo
        if (currentRoomInfo != null) {
            val statusInfo = currentRoomInfo.statusIno
            if (statusInfo != null) {
                val timeoutSec = statusInfo.statusTimeoutSec
                // statusTimeoutSec is in seconds; for example, 30 posts the ringing timeout 30000
                // ms later. Zero schedules nothing.
                if (timeoutSec != 0) {
                    DefaultParams.logWithDefaults(
                        MediaHelper.decodeText("vkogqwvaeqwpvkpi")
                    )
                    // Multiplying by 1000L makes the product a Long, so a large seconds value is
                    // not computed in Int.
                    mainHandler.postDelayed(ringingTimeoutRunnable, timeoutSec * 1000L)

                    AppLog.logInfo(
                        TAG,
                        MediaHelper.decodeText("ejgemVkogqwv tqqoEcnnKf") +
                                currentRoomInfo.roomCallId + "," + timeoutSec
                    )
                }
            }
        }

        val flowMapper = EventMapper.statusFlowMapper
        val lifecycleOwner = owner
        // Registers a CallStatusHandler bound to this presenter with the status flow mapper, using
        // the owner's lifecycleScope.
        flowMapper.notifyModule(CallStatusHandler(this), lifecycleOwner.lifecycleScope)

        val scope = c4.getLifecycleScope(lifecycleOwner.lifecycle)
        // The collector job receives this presenter and is launched in a scope derived from the
        // owner's lifecycle.
        scope.launch(block = CallStateCollectorJob(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
    }

    /**
     * Both values are kept in fields so that onRelease can log them. endCall supplies the end
     * reason as sessionId here.
     */
    fun finishCall(sessionId: String, endReason: String) {
        this.sessionId = sessionId
        this.endReason = endReason

        val logMessage = MediaHelper.decodeText("nqecn gpf tgcuqp<") +
                sessionId +
                MediaHelper.decodeText(".ecnnKf<") +
                callInfo.roomInfo?.roomCallId
        AppLog.logInfo(TAG, logMessage)

        activityOrNull.finish()
    }

    override fun onRelease() {
        val baseMessage = MediaHelper.decodeText("rtkxcvgaecnnagpf")
        val currentSessionId = sessionId

        // The last property is the number of whole seconds since lastActionTime. For example,
        // 65400 ms elapsed gives 65, because integer division truncates.
        val jsonObject = JsonObject().apply {
            addProperty(MediaHelper.decodeText("cevahtqpv"), ActivityStack.resumed)
            addProperty(MediaHelper.decodeText("dgikpavu"), callInfo.lastActionTime)
            addProperty(MediaHelper.decodeText("xkfgqavu"), callInfo.baseTime)
            addProperty(MediaHelper.decodeText("cwfkqavu"), callInfo.lastSyncTime)
            addProperty(MediaHelper.decodeText("ecnnagpfaoui"), endReason)

            val currentTimeMs = System.currentTimeMillis()
            addProperty(MediaHelper.decodeText("ecnnavu"), (currentTimeMs - callInfo.lastActionTime) / 1000)
        }

        // If serialisation throws, a formatted string built from the exception is logged in place
        // of the JSON.
        val jsonString = try {
            jsonObject.toString()
        } catch (e: Exception) {
            val prefix = MediaHelper.decodeText("zju/luqp")
            ErrorFormatter.format("g<", StringBuilder(), e, prefix, "")
        }

        DefaultParams.logWithDefaults(baseMessage, currentSessionId, jsonString)

        // Removes pending tasks so they cannot run on a released presenter, clears timerActive and
        // resets the shared DefaultParams source and suffix.
        mainHandler.removeCallbacks(timeoutRunnable)
        mainHandler.removeCallbacks(ringingTimeoutRunnable)
        timerActive = false
        DefaultParams.defaultSource = MediaHelper.decodeText("")
        DefaultParams.defaultSuffix = MediaHelper.decodeText("")
    }
}

package app.monitor

import activity.CommonHelper
import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.ui4.ActivityStack
import app.ui4.AppLog
import app.util.AppUtils
import app.util6.LazyValue
import com.google.gson.JsonObject
import app.logging.ErrorLogger
import java.util.concurrent.atomic.AtomicBoolean

class NetworkState {
    val inCall: AtomicBoolean = AtomicBoolean(false)
    val foreground: AtomicBoolean = AtomicBoolean(false)
    val connected: AtomicBoolean = AtomicBoolean(false)
    val visible: AtomicBoolean = AtomicBoolean(false)
    var cachedSsid: String = MediaHelper.decodeString("")
    var callId: String = MediaHelper.decodeString("")
    var sessionId: String = MediaHelper.decodeString("")

    /**
     * Reports and notifies CallMonitor only when the value changes, but the flag is written on
     * every call.
     */
    fun setForeground(show: String, sid: String?, set: Boolean) {
        val old = foreground.get()
        if (old != set) {
            AppLog.logInfo(
                MediaHelper.decodeString("EcnnRtqhkng"),
                MediaHelper.decodeString("wrfcvg rtkxcvg uvcvg qnfUvcvg<")
                        + old + MediaHelper.decodeString(".pgyUvcvg<")
                        + set + MediaHelper.decodeString(".uegpgu<") + show
            )
            // A null sid is reported as the decoded default.
            val source = sid ?: MediaHelper.decodeString("")
            val eventName = MediaHelper.decodeString("uvcvgawrfcvg")
            val json = JsonObject()
            json.addProperty(MediaHelper.decodeString("uegpg"), show)
            json.addProperty(MediaHelper.decodeString("qnfauvcvg"), old)
            json.addProperty(MediaHelper.decodeString("pgyauvcvg"), set)
            val payload = try {
                json.toString()
            } catch (e: Exception) {
                val jsonTag = MediaHelper.decodeString("zju/luqp")
                ErrorLogger.formatFailure("g<", StringBuilder(), e, jsonTag, "")
            }
            AppUtils.trackEvent(
                source,
                eventName,
                String(CharArray(0)),
                String(CharArray(0)),
                String(CharArray(0)),
                payload,
                String(CharArray(0))
            )
            // Notified before foreground.set, so a listener reading foreground synchronously still
            // sees the old value.
            CallMonitor.notifyStateChanged(CallMonitor.instance)
        }
        foreground.set(set)
        // Leaving the foreground clears cachedSsid; entering it leaves cachedSsid unchanged.
        if (!set) {
            cachedSsid = String(CharArray(0))
        } else {
            System.currentTimeMillis()
        }
    }

    fun isActivityActive(): Boolean {
        // True only when in the foreground and the activity named by CallMonitor.callServiceName
        // is on ActivityStack.
        if (isVisible()) {
            if (ActivityStack.containsActivityNamed(CallMonitor.callServiceName)) {
                return true
            }
        }
        return false
    }

    fun setCallActive(show: String, sid: String?, set: Boolean) {
        val old = inCall.get()
        // Same pattern as setForeground: the event carries the old and new values and is sent only
        // on change.
        if (old != set) {
            AppLog.logInfo(
                MediaHelper.decodeString("EcnnRtqhkng"),
                MediaHelper.decodeString("wrfcvgCXEjcvUvcvwu kuCxEjcvvkpi<")
                        + old + MediaHelper.decodeString(" vq ")
                        + set + MediaHelper.decodeString(". uegpgu<") + show
            )
            val ev = EventReporter2(MediaHelper.decodeString("ecnnakuacxejcvvkpi"))
            ev.putParam(
                CommonHelper.putBoolAndGet(old, ev, MediaHelper.decodeString("kuCXEjcvvkpi3"), "kuCXEjcvvkpi4"),
                set.toString()
            )
            ev.putParam(MediaHelper.decodeString("uegpg"), show)
            ev.putParam(MediaHelper.decodeString("ecnnavciakf"), sid)
            EventReporter2.sendDefault(ev, false, 3)
            // Runs before inCall.set, so listeners still see the previous call state.
            CallMonitor.notifyStateChanged(CallMonitor.instance)
        }
        inCall.set(set)
        // Ending a call clears callId.
        if (!set) {
            callId = String(CharArray(0))
        } else {
            System.currentTimeMillis()
        }
    }

    fun isActive(): Boolean {
        // Active when either in a call or in the foreground; isVisible checks the foreground flag
        // alone.
        return inCall.get() || foreground.get()
    }

    fun isVisible(): Boolean {
        return foreground.get()
    }

    companion object {
        var instance: NetworkState? = null
        val holder: LazyValue<NetworkState> = LazyValue {
            // An instance assigned earlier through the public instance field is returned as is
            // rather than replaced.
            if (instance == null) {
                instance = NetworkState()
            }
            instance!!
        }

        /**
         * Priority is callId while in a call, else cachedSsid while in the foreground, else the
         * given text. For example, inCall and foreground both true gives callId.
         */
        fun resolveStateText(text: String): String {
            val state = Holder.instance
            var value = text
            if (state.inCall.get()) {
                value = state.callId
            } else if (state.foreground.get()) {
                value = state.cachedSsid
            }
            return value
        }
    }

    object Holder {
        val instance: NetworkState
            get() = holder.value
    }
}

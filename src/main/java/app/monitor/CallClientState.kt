package app.monitor

import app.time.ServerTimeHolder
import app.ui4.AppLog

/** The state of the app's call client: whether a call is on, with which id, on which screen. */
object CallClientState {
    const val IDLE = 0
    const val ACTIVE = 1

    @JvmField var state: Int = IDLE
    @JvmField var isActive: Boolean = false
    @JvmField var clientId: String = ""
    @JvmField var activityName: String? = null
    @JvmField var currentActivity: String? = null
    @JvmField var current: Any? = null

    /** Server time minus local time, in milliseconds (as ServerTimeInterceptor last measured it). */
    val serverTimeOffset: Long get() = ServerTimeHolder.timeDiff.get()

    /** The call setup timeout in milliseconds, reported with call events. */
    @JvmField var timeout: Long = 0L

    @JvmStatic
    fun setState(newState: Int) {
        state = newState
        isActive = newState != IDLE
    }

    @JvmStatic fun isCallActive(): Boolean = isActive

    @JvmStatic fun isInCall(): Boolean = isActive || clientId.isNotEmpty()

    /** The call client is never switched off in this build. */
    @JvmStatic fun isDisabled(): Boolean = false

    @JvmStatic
    fun refresh(value: Any?) {
        current = value
    }

    /** The foreground screen changed: a screen that is not a call screen ends the call state. */
    @JvmStatic
    fun onActivityChanged() {
        if (clientId.isEmpty()) setState(IDLE)
    }

    /** Returns once the client can take a call; it always can. */
    suspend fun awaitReady() {}

    @JvmStatic
    fun handleCall(type: String?) {
        AppLog.logInfo("CallClientState", "handleCall $type")
    }
}

package com.meldedor.videocall.thirdlib.agora_ui.receiver

import com.netease.nimlib.sdk.Observer

/**
 * The phone's call state as IncomingCallReceiver last saw it, with the observers that are told when
 * a phone call starts and the call screens' event listeners.
 */
class CallStateMonitor {
    enum class CallPhase { IDLE, INCOMING_CALL, DIALING_OUT, DIALING_IN }

    @JvmField
    var state: CallPhase = CallPhase.IDLE

    /** Last TelephonyManager.CALL_STATE_* value. */
    @JvmField
    var phoneCallState: Int = 0

    @JvmField
    val observers: MutableList<Observer<Int?>> = ArrayList()

    private val listeners: MutableList<(String, String, Any?) -> Boolean> = ArrayList()

    /** Adds the listener when [register] is true, removes it otherwise. */
    fun setListener(listener: (String, String, Any?) -> Boolean, register: Boolean) {
        synchronized(listeners) {
            if (register) {
                if (!listeners.contains(listener)) listeners.add(listener)
            } else {
                listeners.remove(listener)
            }
        }
    }

    /** Adds [observer] to the observers told when a phone call starts when [register] is true, removes it otherwise. */
    fun setListener(observer: Observer<*>, register: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val phoneCallObserver = observer as Observer<Int?>
        synchronized(observers) {
            if (register) {
                if (!observers.contains(phoneCallObserver)) observers.add(phoneCallObserver)
            } else {
                observers.remove(phoneCallObserver)
            }
        }
    }

    companion object {
        @JvmField
        var sharedInstance: CallStateMonitor? = null

        @JvmStatic
        fun getInstance(): CallStateMonitor = CallStateMonitorFactory.invoke()!!
    }
}

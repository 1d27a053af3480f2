package app.monitor

import androidx.lifecycle.MutableLiveData

/**
 * Watches the app's call state: NetworkState notifies it whenever the foreground or in-call flag
 * changes, and asks whether the call screen named by [callServiceName] is on the activity stack.
 */
class CallMonitor {
    /** Posted once per notified change of the call state. */
    val stateChanged = MutableLiveData<Unit>()

    companion object {
        @JvmField
        val instance = CallMonitor()

        /** Class name of the call screen; null while none is set. */
        @JvmField
        var callServiceName: String? = null

        @JvmStatic
        fun notifyStateChanged(monitor: CallMonitor) {
            monitor.stateChanged.postValue(Unit)
        }
    }
}

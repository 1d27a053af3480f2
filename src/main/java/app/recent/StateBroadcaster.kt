/*
 * Keeps one connected flag and pushes every change synchronously to registered listeners, in list
 * order.
 */
package app.recent

object StateBroadcaster {
    private var connectedState = false
    val listeners = mutableListOf<StateListener>()

    /**
     * Listeners are called even when the new value equals the old one.
     */
    fun setConnected(connected: Boolean) {
        connectedState = connected
        listeners.forEach { it.onStateChanged(connected) }
    }

    @JvmStatic
    fun isConnected(): Boolean = connectedState

    fun interface StateListener {
        fun onStateChanged(connected: Boolean)
    }
}

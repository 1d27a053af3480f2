package events

/**
 * A component's lifecycle and event callbacks. utils.CommonUtils (R8 merged the implementor into
 * it) is the only implementation, and each of its members is a no-op there.
 */
interface EventCallback {
    fun onCreate()

    fun onEvent(event: String?)

    fun onChanged(value: EventData?)

    fun onReady()

    fun onStop()

    fun onDestroy()

    fun onPause()
}

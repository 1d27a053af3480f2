package app.net

import app.observe.ApiCall

/**
 * Runs a request handle for a page (the game banner's openGame, ActionDispatcher mode 24): starts it
 * unless it is already running (RoomViewModel2 starts its requests at once). The host shows nothing
 * of its own.
 */
object CallRunner {
    @JvmStatic
    fun run(call: ApiCall<*>, host: Any?) {
        if (call.job == null) {
            call.load()
        }
    }
}

package app.events

import app.log.Reporter

/** Posts events on the app's bus. */
object EventDispatcher {
    @JvmStatic
    fun post(event: Any) = Reporter.log(event)
}

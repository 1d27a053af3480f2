package app.event

import app.log.Reporter

/** Posts events on the app's bus. */
object EventBusUtils {
    @JvmStatic
    fun post(event: Any) = Reporter.log(event)
}

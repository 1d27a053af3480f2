package app.bus

import app.log.Reporter

/** Posts events on the app's bus. */
object EventHub {
    @JvmStatic
    fun post(event: Any) = Reporter.log(event)
}

package app.log

/** Posts events on the app's bus. */
object BusPoster {
    @JvmStatic fun post(event: Any) = Reporter.log(event)
    @JvmStatic fun broadcast(event: Any) = Reporter.log(event)
}

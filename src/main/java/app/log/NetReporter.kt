package app.log

/** Posts events on the app's bus. */
object NetReporter {
    @JvmStatic fun post(event: Any) = Reporter.log(event)
    @JvmStatic fun log(event: Any) = Reporter.log(event)
}

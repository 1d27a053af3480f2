package app.log

/** The app's event bus (the one Reporter posts to). */
object EventBusManager {
    @JvmStatic
    val instance get() = Reporter.delegate
}

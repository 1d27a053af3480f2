package app.websocket

/**
 * Run by HttpConnector before each long link is opened. No setup step is shown, so it does
 * nothing.
 */
object SocketSetup {
    fun init() {
    }
}

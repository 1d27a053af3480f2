package app.flow

import java.net.URLConnection

/** Hook for network monitoring of URL connections; no monitor is installed, so the connection is returned as it is. */
object Connections {
    @JvmStatic
    fun instrument(connection: URLConnection): URLConnection = connection
}

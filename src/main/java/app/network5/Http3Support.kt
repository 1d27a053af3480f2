package app.network5

import okhttp3.Interceptor

/**
 * The HTTP/3 transport, looked up through AppJoint when the config enables HTTP/3: the client
 * then sends its calls through [interceptor]. The app ships no implementation of it, so HttpConnector
 * fails fast when HTTP/3 is switched on.
 */
interface Http3Support {
    fun interceptor(): Interceptor
}

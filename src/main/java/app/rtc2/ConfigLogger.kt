package app.rtc2

import strings.StringDecoder
import app.ui4.AppLog

/**
 * As a Function1 it fits wherever a (T) -> Unit is expected. Each call logs the client's
 * string form.
 */
class ConfigLogger : Function1<Any?, Unit> {
    override operator fun invoke(client: Any?) {
        AppLog.logInfo(StringDecoder.decode("zju/TveWvkn"), StringDecoder.decode("wp jcpfng qrgtcvkqp<") + client)
    }
}

package app.rtc2

import strings.StringDecoder
import app.ui4.AppLog

/**
 * As a Function1 it fits wherever (CallClient) -> Unit is expected. Each call logs the client's
 * string form.
 */
class ConfigLogger : Function1<CallClient, Unit> {
    override operator fun invoke(client: CallClient) {
        AppLog.logInfo(StringDecoder.decode("zju/TveWvkn"), StringDecoder.decode("wp jcpfng qrgtcvkqp<") + client)
    }
}

package app.telemetry3

import app.analytics.EventReporter2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by the splash on an I/O dispatcher: reports the device's risk state that the splash
 * checked on the main thread (root markers, a VPN interface) with the activity's referrer.
 */
class DeviceInfoReportCoroutine(
    private val referrer: String?,
    private val hasRootAccess: Boolean,
    private val vpnStatus: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event = EventReporter2("device_info")
        event.putParam("referrer", referrer ?: "")
        event.putParam("root", hasRootAccess.toString())
        event.putParam("vpn", vpnStatus.toString())
        event.send()
    }
}

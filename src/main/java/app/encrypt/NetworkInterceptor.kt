/*
 * Times each request through the rest of the chain and reports its outcome. Foreground state is
 * written to the session's metrics before and after the call. The request's cache mode picks the
 * URL and connection type. On Android 7.0 and later, the session is flagged when the active
 * network is metered and background data is restricted. If a session is registered for the chain
 * id, a NetRequestResult is built and passed to BiReporter. The response is returned as received
 * either way.
 */
package app.encrypt

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.SystemClock
import app.domain.InterceptorChain
import app.log2.ForegroundState
import app.net2.CacheMode
import app.net2.Response2
import app.net2.SuspendAction
import app.valtalio.BiReporter
import app.dalmedex.NetRequestResult
import app.dalmedex.PersistenceType
import app.dalmedex.ReportStatus
import app.statistic.SessionRegistry
import com.meldedor.lib.raynet.base.utils.NetUrl

class NetworkInterceptor(private val application: Application): SuspendAction {
    override suspend operator fun invoke(chain: InterceptorChain): Response2 {
        SessionRegistry.sessions[chain.id()]?.enabled = ForegroundState.isForeground
        // Elapsed realtime is monotonic, so the measured duration is unaffected by wall-clock
        // changes during the call.
        val beginTs = SystemClock.elapsedRealtime()
        val request = chain.request
        val response = chain.invoke(request)
        val endTs = SystemClock.elapsedRealtime()
        // Foreground state is sampled again after the response, so enabled and ready can differ if
        // the app changed state mid-request; both writes are skipped when no session exists for
        // the chain id.
        SessionRegistry.sessions[chain.id()]?.ready = ForegroundState.isForeground
        val path = when (request.session) {
            CacheMode.PERSISTENT -> request.persistentConnectionUrl
            else -> request.inconstantConnectionUrl
        }
        val netType = when (request.session) {
            CacheMode.PERSISTENT -> PersistenceType.PERSISTENT.value
            else -> PersistenceType.INCONSTANT.value
        }
        // A request with no URL for its mode is reported under a placeholder host and path instead
        // of failing.
        val aUrl = if (path != null) NetUrl.parse(path) else NetUrl("unknow", "unknow")
        // Below Android 7.0 the active flag is not written and keeps whatever value the session
        // already held.
        if (Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
            val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Android 7.0 检测流量受限情况
            if (connectivityManager.isActiveNetworkMetered &&
                connectivityManager.restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED) {
                SessionRegistry.sessions[chain.id()]?.active = true
            } else {
                SessionRegistry.sessions[chain.id()]?.active = false
            }
        }
        SessionRegistry.sessions[chain.id()]?.let {
            val url = it.backupDomainInfo?.finalUrl
            // A final URL from backup domain info takes precedence over the request's own URL.
            val reqUrl = if (url != null) NetUrl.parse(url) else aUrl
            // Only code 200 counts as success, so 204 or any other code is reported as a failure;
            // a missing message becomes an empty reason.
            val code = response.netCode
            val msg = response.netMessage ?: ""
            val reqCtl = request.requestControl
            val netRequestResult = NetRequestResult(
                url = reqUrl,
                startTime = beginTs,
                endTime = endTs,
                result = if (code == 200) ReportStatus.SUCCESS else ReportStatus.FAILURE,
                code = code.toString(),
                respCode = response.notifyCode,
                reason = msg,
                reqService = reqCtl.service,
                reqMethod = reqCtl.method,
                connection = netType,
                metrics = it
            )
            BiReporter.report(netRequestResult)
        }
        return response
    }
}

/*
 * Describes one finished network request as a report event named fl_net_request_result. The
 * constructor captures the URL, timing, outcome codes and a SessionState. shouldReport decides, by
 * random sampling and then a URL filter, whether the event is sent. getParams flattens everything
 * into string key/value pairs. Connection-phase details (DNS, connect, TLS, sizes, proxy and cache
 * flags) come from metrics.connectInfo, and backup-domain details come from
 * metrics.backupDomainInfo; when either is null, its text fields are reported as empty strings.
 */
package app.dalmedex

import android.net.Uri
import app.net2.CacheMode
import app.statistic.SessionState
import app.valtalio.BiReporter
import app.valtalio.ReportEvent
import app.util6.CommonUtils
import com.meldedor.lib.raynet.base.utils.NetUrl
import app.internal.c4
import kotlin.random.Random

data class NetRequestResult(
    val url: NetUrl,
    val startTime: Long,
    val endTime: Long,
    val result: ReportStatus,
    val code: String,
    val respCode: Long,
    val reason: String,
    val ext: String?,
    val reqService: String,
    val reqMethod: String,
    val connection: Int,
    val metrics: SessionState
) : ReportEvent() {
    /**
     * Builds an event without ext; the null passed in its place is reported as an empty ext
     * parameter.
     */
    constructor(
        url: NetUrl,
        startTime: Long,
        endTime: Long,
        result: ReportStatus,
        code: String,
        respCode: Long,
        reason: String,
        reqService: String,
        reqMethod: String,
        connection: Int,
        metrics: SessionState
    ) : this(url, startTime, endTime, result, code, respCode, reason, null, reqService, reqMethod, connection, metrics)

    override fun shouldReport(): Boolean {
        val dispatcher = BiReporter.dispatcher
        // nextInt(100) gives 0..99, so threshold 100 always passes and 30 passes for 30 of 100
        // values. A threshold of 0 or less never passes.
        if (dispatcher.threshold > Random.nextInt(100)) {
            // Only sampled events reach the dispatcher's filter, which receives the full URL
            // string and makes the final decision; an event whose URL it rejects is dropped even
            // after passing the sample.
            return BiReporter.dispatcher.filter.invoke(this.url.toString())
        }
        return false
    }

    override fun getEventName(): String = "fl_net_request_result"

    override fun getParams(): Map<String, String> {
            // Either value may be null, so every field read from them below goes through a safe
            // call or a null check, and text values fall back to an empty string.
            val state = metrics.connectInfo
            val target = metrics.backupDomainInfo
            // NetUrl keeps scheme and host together as its address; Uri splits them back out.
            val uri = Uri.parse(url.toString())
            return mapOf(
                "scheme" to uri.scheme.orEmpty(),
                "host" to uri.host.orEmpty(),
                "port" to if (uri.port == -1) "" else uri.port
                    .toString(),
                "path" to (url.path
                    ?: ""),
                "method" to (if (state == null) "" else state.method ?: ""),
                "use_cache" to c4.booleanToFlag(state?.isCacheHit),
                "use_proxy" to c4.booleanToFlag(state?.isUsedProxy),
                "ori_host" to (target?.originalHost ?: ""),
                "backup_key" to (target?.regex ?: ""),
                "backup_map" to (target?.mapStr ?: ""),
                "dns_duration" to c4.safeLongToString(
                    c4.elapsedMillis(state?.dnsStartTime, state?.dnsEndTime)
                ),
                "connect_ip" to (if (state == null) "" else state.connectIp ?: ""),
                "duration" to c4.safeLongToString(
                    c4.elapsedMillis(startTime, endTime)
                ),
                "result" to result.reportValue,
                "code" to code,
                "resp_code" to respCode.toString(),
                "reason" to reason,
                "ext" to (ext ?: ""),
                "req_service" to reqService,
                "req_method" to reqMethod,
                "connection" to connection.toString(),
                "strategy" to when (metrics.cacheMode) {
                    // A missing cache mode is reported as -1, and each CacheMode maps to the
                    // ConsistencyMode of the same name. Because this when is used as a value, it
                    // must cover every CacheMode constant, so adding a constant requires a new
                    // branch here.
                    null -> -1
                    CacheMode.PERSISTENT -> ConsistencyMode.PERSISTENT.value
                    CacheMode.INCONSTANT -> ConsistencyMode.INCONSTANT.value
                    CacheMode.PERSISTENT_PRECEDE -> ConsistencyMode.PERSISTENT_PRECEDE.value
                    CacheMode.INCONSTANT_PRECEDE -> ConsistencyMode.INCONSTANT_PRECEDE.value
                }.toString(),
                "sdk_ver" to "1.4.1",
                "sdk_verc" to CommonUtils.getVersionCode(),
                "connect_duration" to c4.safeLongToString(
                    c4.elapsedMillis(
                        state?.connectStartTime,
                        state?.connectEndTime
                    )
                ),
                "is_reused_connection" to c4.booleanToFlag(state?.isReuseConnect),
                "tls_duration" to c4.safeLongToString(
                    c4.elapsedMillis(state?.tlsStartTime, state?.tlsEndTime)
                ),
                "protocol" to (if (state == null) "" else state.protocol ?: ""),
                "request_header_size" to c4.safeLongToString(state?.reqHeaderSize),
                "request_body_size" to c4.safeLongToString(state?.reqBodySize),
                "response_header_size" to c4.safeLongToString(state?.respHeaderSize),
                "response_body_size" to c4.safeLongToString(state?.respBodySize),
                "is_req_foreground" to c4.booleanToFlag(metrics.enabled),
                "is_resp_foreground" to c4.booleanToFlag(metrics.ready),
                "is_data_save" to c4.booleanToFlag(metrics.active)
            )
        }

    /**
     * Overriding toString stops the data class from generating its field-listing version, so
     * printing an event gives ReportEvent's toString instead.
     */
    override fun toString(): String {
        return super.toString()
    }
}

/*
 * Keeps the shared IP mapping fresh. run first restores the last DomainMap saved in preferences,
 * then repeats a fetch-and-sleep cycle for as long as IpMapper.scope is active. Each cycle sends a
 * GET for the configured domain tags through the ClientApi. The response callback parses the body,
 * installs and saves any returned domain map, and reports the outcome as an IpListReqResult.
 * IpMapper.config and IpMapper.preferences must be set before run is called.
 */
package app.ipmapper

import android.content.Context
import app.config5.AppNetConfig
import app.locale.CountryUtils
import app.log2.NetLog
import app.net2.CacheMode
import app.net2.HttpMethod
import app.net2.Response2
import app.net2.Priority
import app.valtalio.BiReporter
import app.prefs.JsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meldedor.lib.scommon.RPCReason
import java.util.LinkedHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class IpUpdateLoop(private val context: Context, private val config: AppNetConfig) {
    suspend fun run() {
        val prefs = IpMapper.preferences
        // A missing key gives null, and a corrupt saved value is logged and treated as missing; in
        // both cases the default DomainMap stays in place until the first successful fetch.
        val domainMap = try {
            val json = prefs.prefs.getString("IpMapper", null)
            if (json != null) JsonUtils.fromJson(DomainMap::class.java, json) else null
        } catch (e: Exception) {
            NetLog.error("TargetSp:IpMapper", e.stackTraceToString())
            null
        }
        NetLog.info("IpMapper", "init $domainMap")
        if (domainMap != null) {
            IpMapper.mapper = domainMap
        }
        while (IpMapper.scope.isActive) {
            NetLog.info("IpMapper", "update start")
            val ipMapperConfig = IpMapper.config.ipMapperConfig
            // Without an ipMapperConfig the cycle sends nothing and only waits, so the config is
            // checked again after the next delay.
            if (ipMapperConfig != null) {
                // Comma-separated list of the configured domains
                val builder = StringBuilder()
                // Tags ["a.com", "b.com"] give "a.com,b.com"; an empty tag list gives an empty
                // string, which is still sent.
                for (tag in ipMapperConfig.tags) {
                    if (builder.length > 0) {
                        builder.append(",")
                    }
                    builder.append(tag)
                }
                val domainKeys = builder.toString()
                val map = LinkedHashMap<String, String>()
                map["domains"] = domainKeys
                map["cou"] = CountryUtils.getCountry(context)
                map["anm"] = IpMapper.config.ipMapperConfig?.host ?: ""
                // The value is in seconds, not milliseconds: 12345 ms becomes "12".
                map["s_time"] = (System.currentTimeMillis() / 1000).toString()
                val api = IpMapper.appJointLazy.value
                val key = ipMapperConfig.key
                val method = HttpMethod.GET
                val name = ipMapperConfig.name
                val cacheMode = CacheMode.INCONSTANT
                val qos = IpMapper.config.timeoutMs
                api.createRequest(
                    name,
                    name,
                    RPCReason.RPC_REASON_USER_ACTION.value,
                    key,
                    method,
                    map,
                    null,
                    cacheMode,
                    IpMapper.protocol,
                    qos,
                    Priority.MIDDLE,
                    ""
                ) { response: Response2 ->
                    val res = response
                    val code = res.code.toString()
                    val body = res.body
                    // A failed status, a null body or a zero-length body skips parsing and is
                    // reported with an empty error code and the response's string form as the
                    // message.
                    if (res.isSuccess && body != null && body.size > 0) {
                        val bodyText = String(body, Charsets.UTF_8)
                        val parsedBody =
                            Gson().fromJson(bodyText, object : TypeToken<ApiResponse<DnsConfig>>() {}.type) as ApiResponse<DnsConfig>
                        // The mapper is replaced only on this path; a successful response whose
                        // data or domain map is null changes nothing and sends no report.
                        if (parsedBody.isSuccess()) {
                            val data = parsedBody.getData()
                            if (data != null) {
                                val domainMap = data.getDomains()
                                if (domainMap != null) {
                                    // The new map is installed before it is saved, so a failed
                                    // save loses only the stored copy, not the in-memory update;
                                    // apply writes to disk in the background.
                                    IpMapper.mapper = domainMap
                                    try {
                                        val json = JsonUtils.toJson(domainMap)
                                        val editor = IpMapper.preferences.prefs.edit()
                                        editor.putString("IpMapper", json)
                                        editor.apply()
                                    } catch (e: Exception) {
                                        NetLog.error("TargetSp:IpMapper", e.stackTraceToString())
                                    }
                                    val status = parsedBody.getStatus()
                                    BiReporter.report(
                                        IpMapper.IpListReqResult(
                                            domainKeys,
                                            code,
                                            status.toString(),
                                            ""
                                        )
                                    )
                                    NetLog.info("IpMapper", IpMapper.mapper.toString())
                                }
                            }
                        } else {
                            // A server-side failure is reported with the HTTP code, the body's own
                            // status and its message, which defaults to Unknown Error when
                            // missing.
                            val errorMsg = parsedBody.getMsg() ?: "Unknown Error"
                            val errorCode =
                                IpMapper.IpListReqResult(
                                    domainKeys,
                                    code,
                                    parsedBody.getStatus().toString(),
                                    errorMsg
                                )
                            BiReporter.report(errorCode)
                            NetLog.error("IpMapper", errorMsg)
                        }
                    } else {
                        BiReporter.report(IpMapper.IpListReqResult(domainKeys, code, "", res.toString()))
                        NetLog.error("IpMapper", res.toString())
                    }
                    Unit
                }
            }
            // The pause comes from the config passed to this class. A ttlSeconds of 600 sleeps
            // 600000 ms, and a missing config falls back to 3600 s, which is 3600000 ms.
            val duration = (config.ipMapperConfig?.ttlSeconds ?: 3600L) * 1000
            delay(duration)
        }
    }
}

/*
 * Reads report settings from ConfigManager and, when reporting is on, starts a background load of
 * the configured server URL. The load's outcome goes to the caller's callback and is also sent as
 * an analytics event. Each companion value reads one key from the same config name and group on
 * first access. ConfigManager must therefore be initialised before any of them is read, and later
 * remote changes are not seen in this process. fetchConfig wraps its callback in
 * RemoteConfigCallback, which passes true for a status result and false for a message-only result
 * before sending the event.
 */
package app.ringer

import app.analytics.EventReporter2
import app.crypto.decodeText
import app.ui4.EventSink
import app.ui4.LoadConfigJob
import app.ui4.Logger
import app.ui4.ReportRequest
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import com.meldedor.lib.cloudconfig.core.ConfigManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RemoteConfigClient(val appKey: String, val userId: String) {
    /**
     * Returns without ever calling callback when reporting is off or the URL is empty, so callers
     * cannot count on a callback for every call.
     */
    fun fetchConfig(callback: (Boolean) -> Unit) {
        if (!reportEnabled.value)
            return
        val url = serverUrl.value
        if (url.isEmpty())
            return
        val request = ReportRequest(url, retryCount.value, RemoteConfigCallback(callback, this))
        if (!request.active && url.isNotEmpty()) {
            request.active = true
            // The job runs in GlobalScope on Dispatchers.IO, so it is tied to no lifecycle and
            // keeps running after the caller is gone.
            GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO, block = LoadConfigJob(request, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }
    companion object {
        /**
         * Each value is computed once, on first read, under lazy's default synchronized mode; if
         * the initializer throws, nothing is cached and the next read tries again.
         */
        val enabled = lazy(EnabledConfig)
        val timeLimit = lazy(TimeLimitConfig)
        val sizeLimit = lazy(SizeLimitConfig)
        val reportEnabled = lazy(ReportEnabledConfig)
        val serverUrl = lazy(ServerUrlConfig)
        val retryCount = lazy(RetryCountConfig)
        /**
         * Falls back to 500000 when the key is missing; TimeLimitConfig uses the same default.
         */
        object SizeLimitConfig : () -> Int {
        override fun invoke(): Int {
            val value: Int
            val name = decodeText("dcug")
            val group = decodeText("ecnnaswcnkv{avguv")
            // Every config reader makes this check first, so reading any companion value before
            // ConfigManager is initialised fails there rather than returning a default.
            AppUtils.checkNotEmpty(ConfigManager.initConfig, "please call init method first")
            value = ConfigManager.getConfig(name, group).getInt(decodeText("vguvacxafqypnqcfadkvtcvg"), 500000)
            return value
        }
        }
        
        
        /**
         * Only a stored value of exactly 1 turns reporting on: 0, 2 or any other number turns it
         * off, and a missing key gives the default 1, which leaves it on.
         */
        object ReportEnabledConfig : () -> Boolean {
        override fun invoke(): Boolean {
            val value: Boolean
            val name = decodeText("dcug")
            val group = decodeText("ecnnaswcnkv{avguv")
            AppUtils.checkNotEmpty(ConfigManager.initConfig, "please call init method first")
            value = ConfigManager.getConfig(name, group).getInt(decodeText("vguvakragpcdng"), 1) == 1
            return value
        }
        }
        object TimeLimitConfig : () -> Int {
        override fun invoke(): Int {
            val value: Int
            val name = decodeText("dcug")
            val group = decodeText("ecnnaswcnkv{avguv")
            AppUtils.checkNotEmpty(ConfigManager.initConfig, "please call init method first")
            value = ConfigManager.getConfig(name, group).getInt(decodeText("vguvacxawrnqcfadkvtcvg"), 500000)
            return value
        }
        }
        object EnabledConfig : () -> Boolean {
        override fun invoke(): Boolean {
            val value: Boolean
            val name = decodeText("dcug")
            val group = decodeText("ecnnaswcnkv{avguv")
            AppUtils.checkNotEmpty(ConfigManager.initConfig, "please call init method first")
            value = ConfigManager.getConfig(name, group).getInt(decodeText("vguvacxagpcdng"), 1) == 1
            return value
        }
        }
        /**
         * Defaults to 3; fetchConfig passes this count straight into ReportRequest.
         */
        object RetryCountConfig : () -> Int {
        override fun invoke(): Int {
            val value: Int
            val name = decodeText("dcug")
            val group = decodeText("ecnnaswcnkv{avguv")
            AppUtils.checkNotEmpty(ConfigManager.initConfig, "please call init method first")
            value = ConfigManager.getConfig(name, group).getInt(decodeText("vguvakravkog"), 3)
            return value
        }
        }
        /**
         * A missing key yields the fallback string, while a stored empty string makes fetchConfig
         * return before creating any request.
         */
        object ServerUrlConfig : () -> String {
        override fun invoke(): String {
            val value: String
            val name = decodeText("dcug")
            val group = decodeText("ecnnaswcnkv{avguv")
            AppUtils.checkNotEmpty(ConfigManager.initConfig, "please call init method first")
            value = ConfigManager.getConfig(name, group).getString(decodeText("vguvakrajquv"), decodeText("yyy0iqqing0eqo"))
            return value
        }
        }
        
        
    }
    /**
     * Holds the client so each event can carry its appKey and userId alongside the result fields.
     */
    class RemoteConfigCallback(private val callback: (Boolean) -> Unit, private val client: RemoteConfigClient) : EventSink {
        override fun onStatus(code: Int, status: String, message: String) {
            // The caller hears of the result before the event is built, so the callback still runs
            // even if reporting later throws.
            callback(true)
            val reporter = EventReporter2(decodeText("ecnnaswcnkv{avguvakr"))
            // The first argument differs between the two paths ("3" here, "2" in onMessage); the
            // returned key then labels the appKey parameter.
            val key = logger.HashCombiner.putStringParam("3", reporter, decodeText("tguwnv"), "vctigvawkf")
            reporter.putParam(key, client.appKey)
            reporter.putParam(decodeText("ejcvakf"), client.userId)
            reporter.putParam(decodeText("uvcvwu"), code.toString())
            reporter.putParam(decodeText("EQPVGPV"), status)
            reporter.putParam(decodeText("vkog"), message)
            EventReporter2.sendDefault(reporter, false, 3)
        }
        override fun onMessage(message: String) {
            callback(false)
            val reporter = EventReporter2(decodeText("ecnnaswcnkv{avguvakr"))
            val key = logger.HashCombiner.putStringParam("2", reporter, decodeText("tguwnv"), "vctigvawkf")
            reporter.putParam(key, client.appKey)
            reporter.putParam(decodeText("ejcvakf"), client.userId)
            reporter.putParam(decodeText("oui"), message)
            EventReporter2.sendDefault(reporter, false, 3)
        }
    }
    
}

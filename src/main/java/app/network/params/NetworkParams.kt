/*
 * Builds the shared parameter map that network requests carry. fillParams writes device, locale,
 * version and config values into one cached map. buildParams copies that map and adds per-call
 * values, plus session fields from an AppInfoProvider that is looked up lazily through AppJoint.
 * buildSessionParams layers request-config values and headers on top of that result. config has to
 * be set before the first fill, since fillParams reads it with !!.
 */
package app.network.params

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import app.locale.CountryUtils
import net.torranor.NetworkConfig
import app.prefs.DeviceInfo2
import app.prefs.LocaleUtils
import app.prefs.NetworkUtils
import app.provider.AppInfoProvider
import app.client.ClientInfoSource
import app.util.ClearTask as OsUtils
import com.meldedor.lib.appjoint.AppJoint
import java.util.HashMap
import java.util.UUID
import kotlin.math.abs

object NetworkParams {

    /**
     * Reset at the start of fillParams and incremented after each parameter group, so it records
     * how far the fill got before any exception stopped it.
     */
    @JvmField
    var step: Int = 0

    /**
     * Counts the refills triggered by buildParams; after three, a short map is no longer refilled.
     */
    @JvmField
    var retryCount = 0

    @JvmField
    val contextLazy = lazy(DefaultInfoSource)

    @JvmField
    var config: NetworkConfig? = null

    fun getConfig(): NetworkConfig {
        return config ?: throw IllegalStateException("Need Call NetworkManager initNetwork first")
    }

    @JvmField
    val infoLazy = lazy(DefaultInfoProvider)

    @JvmField
    var ready = false

    /**
     * Shared cache written only by fillParams; callers get copies from buildParams, and both
     * methods are synchronized on the object.
     */
    @JvmField
    val params = HashMap<String, String?>()

    /**
     * 收集每次请求都相同的公共参数
     */
    @Synchronized
    fun fillParams() {
        step = 0
        val context = getContext()
        params.apply {
            // config!! throws here, before any entry is written, when config has not been set.
            this["anm"] = config!!.host
            step++
            this["ver"] = if (!DeviceInfo2.versionName.isBlank()) {
                DeviceInfo2.versionName
            } else {
                DeviceInfo2.loadPackageInfo(context)
                DeviceInfo2.versionName
            }
            step++
            var versionCode = DeviceInfo2.versionCode
            // A version code of zero or less means package info is not loaded yet, so it is loaded
            // and read again.
            if (versionCode <= 0L) {
                DeviceInfo2.loadPackageInfo(context)
                versionCode = DeviceInfo2.versionCode
            }
            this["verc"] = versionCode.toString()
            step++
            this["cou"] = CountryUtils.getCountry(context)
            step++
            this["slan"] = LocaleUtils.getDefaultLocaleName()
            step++

            //鸿蒙系统, 添加标记
            if (OsUtils.isHarmonyOs()) {
                this["pf"] = "harmony"
                this["osex"] = OsUtils.getHarmonyVersion()

            } else {
                this["pf"] = "android"
            }
            step++

            this["os"] = Build.VERSION.SDK_INT.toString()
            step++
            this["brd"] = Build.BRAND.trim()
            step++
            this["mod"] = Build.MODEL.trim()
            step++
            val manager = try {
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            this["isp"] = try {
                manager?.networkOperator ?: ""

            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            step++
            this["pkg"] = context.packageName
            step++

            val config = this@NetworkParams.config!!
            // abs keeps the bucket in 0..99; for example, priority -237 gives -237 % 100 = -37, so
            // bucket 37.
            if (config.priority != -1) {
                bucket = abs(config.priority % 100)

            } else {
                if (getJointInfo() != null) {
                    bucket = abs(getJointInfo()!!.sessionId.hashCode() % 100)
                }
            }
            // bucket is a field, so it stays -1 only if no earlier call set it; while it is -1, no
            // bucket entry is written.
            if (bucket != -1) {
                this["bucket"] = bucket.toString()
                step++
            }

        }
    }

    @JvmField
    var bucket = -1

    @Synchronized
    fun buildParams(): HashMap<String, String?> {
        // The refill runs only while the map holds fewer than 12 entries, and at most three times
        // across all calls.
        if (retryCount < 3 && params.size < 12) {
            retryCount++
            fillParams()
        }

        // Each call returns a fresh copy, so per-call entries such as uuid and net never reach the
        // cached map.
        return HashMap(params).also { list ->
            list["uuid"] = UUID.randomUUID().toString()
            list["net"] = NetworkUtils.getNetworkType(getContext())

            // Without an AppInfoProvider, the session fields are skipped and cou keeps the cached
            // country.
            if (getJointInfo() == null) return list

            list["sid"] = getJointInfo()?.sessionId
            list["did"] = getJointInfo()?.deviceId
            list["aid"] = getJointInfo()?.appId
            list["gaid"] = getJointInfo()?.gid
            list["cha"] = getJointInfo()?.channel
            list["sub"] = getJointInfo()?.sc
            list["abslot"] = getJointInfo()?.ab

            // A non-blank config.region overrides the cached cou; otherwise the provider's country
            // replaces it, even when that country is null.
            list["cou"] = if (!config!!.region.isBlank()) {
                config!!.region
            } else {
                getJointInfo()?.country
            }
        }
    }

    fun buildSessionParams(): HashMap<String, String?> {
        if (config?.requestConfig == null) return buildParams()
        val request = config?.requestConfig
        // refresh runs before buildParams and release runs after host, scheme and baseUrl are
        // read; headers are read after release and overwrite same-named entries.
        request?.refresh()
        val result = buildParams()
        val host = request?.host
        // alan, lan and reg are set only when the request config supplies non-blank values.
        if (!host.isNullOrBlank()) result["alan"] = host!!
        val scheme = request?.scheme
        if (!scheme.isNullOrBlank()) result["lan"] = scheme!!
        val baseUrl = request?.baseUrl
        if (!baseUrl.isNullOrBlank()) result["reg"] = baseUrl!!
        request?.release()
        request?.headers?.let { headers ->
            result.putAll(headers!!)
        }
        return result
    }

    fun getContext(): Context {
        return contextLazy.value
    }

    fun getJointInfo(): AppInfoProvider? {
        return infoLazy.value
    }
}

/**
 * Any lookup error is printed and the lazy caches null, so session fields stay absent for every
 * later call.
 */
private val DefaultInfoProvider: () -> AppInfoProvider? = {
    try {
        AppJoint.service(AppInfoProvider::class.java)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * A missing ClientInfoSource raises IllegalStateException; since a lazy does not cache a thrown
 * initializer, the lookup is tried again on the next access.
 */
private val DefaultInfoSource: () -> Context = {
    val source = try {
        AppJoint.service(ClientInfoSource::class.java)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
    (source ?: error("Need impl ${ClientInfoSource::class.java} interface")).getContext()
}

/*
 * Builds the two header parts an outgoing request carries: a per-request control block and a set
 * of shared public parameters. buildRequest puts the sequence id, routing, compression and the
 * current background state into a RequestControl. buildCommonInfo gathers app version, device id,
 * locale and values from the config's paramProvider into PublicParams. Both results hold an
 * encoder that later turns them into protobuf or JSON bytes, chosen by the ContentType given at
 * encode time.
 */
package app.prefs6

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import app.config5.AppNetConfig
import app.formats.CarrierNames
import app.log2.ForegroundState
import app.net2.ContentType
import app.net2.PublicParams
import app.net2.RequestControl
import app.prefs.DeviceInfo2
import app.prefs.LocaleUtils
import app.provider.AppInfoProvider
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.scommon.CompressType
import com.meldedor.lib.scommon.Gender
import com.meldedor.lib.scommon.OSType
import com.meldedor.lib.scommon.PubPara
import com.meldedor.lib.scommon.RPCReason
import com.meldedor.lib.scommon.ReqControl
import json.wire.WireJson
import app.internal.c4

object RequestBuilder {
    /**
     * Holds the session id and RPC reason fixed when the request is built, so every encode of that
     * RequestControl stamps the same sid and reason.
     */
    private class RequestEncoder(
        private val sessionId: String,
        private val rpcReason: RPCReason,
    ) : (RequestControl, ContentType) -> ByteArray {
        override fun invoke(
            request: RequestControl,
            contentType: ContentType,
        ): ByteArray {
            // The timeout is read each time the encoder runs, not when the request is built. A
            // null cryptoInfo is sent as an empty encry_key, and send_push_when_error mirrors
            // isAppBackground.
            return ReqControl(
                service = request.service,
                method = request.method,
                seqid = request.seqId,
                sid = sessionId,
                timeout = c4.cachedConfig.timeoutMs,
                encry_key = request.cryptoInfo ?: "",
                compress = request.compressType,
                send_push_when_error = request.isAppBackground,
                rpcReason,
            ).let { reqControl ->
                when (contentType) {
                    ContentType.PROTOBUF -> reqControl.encode()
                    ContentType.JSON -> WireJson.gson.getAdapter(ReqControl::class.java)
                        .toJson(reqControl).toByteArray()
                } }
        }
    }

    /**
     * Holds no state, so this one object is shared by every PublicParams built below.
     */
    private object PubParaEncoder : (PublicParams, ContentType) -> ByteArray {
        /**
         * os and os_version always take this device's Android values. A null did or packageName
         * becomes an empty string, and biz is sent as Base64 without line breaks over the UTF-8
         * bytes of the biz string.
         */
        override fun invoke(commonInfo: PublicParams, contentType: ContentType) = PubPara(
            version_name = commonInfo.versionName,
            version_code = commonInfo.versionCode,
            did = commonInfo.did ?: "",
            os = OSType.OS_TYPE_ANDROID,
            "",
            os_version = Build.VERSION.SDK_INT.toString(),
            lan = commonInfo.lan,
            pkg_name = commonInfo.packageName ?: "",
            country_code = commonInfo.countryCode,
            gender = commonInfo.gender,
            rel = commonInfo.rel,
            cha = commonInfo.cha,
            sub_cha = commonInfo.subCha,
            biz_ver = commonInfo.bizVer,
            biz = Base64.encodeToString(
                commonInfo.biz.toByteArray(),
                Base64.NO_WRAP
            ),
        ).let { paraInfo ->
            when (contentType) {
                ContentType.PROTOBUF -> paraInfo.encode()
                ContentType.JSON -> WireJson.gson.getAdapter(PubPara::class.java)
                    .toJson(paraInfo).toByteArray()
            } }
    }

    /**
     * With a null paramProvider, gender falls back to GENDER_NONE and the provider-derived strings
     * fall back to "" or to the locale and carrier values. Throws IllegalStateException when no
     * AppInfoProvider can be resolved.
     */
    fun buildCommonInfo(
        ctx: Context,
        config: AppNetConfig,
    ): PublicParams {
        val prm = config.paramProvider
        var lan: String? = prm?.displayName
        val gender: Gender = prm?.gender ?: Gender.GENDER_NONE

        //Device info
        prm?.logout()
        // Version info is read from the package manager and kept in DeviceInfo2, so later calls
        // skip this lookup once versionName is non-blank. A failed lookup is printed and leaves
        // the old values.
        if (DeviceInfo2.versionName.isBlank()) {
            try {
                val info = ctx.packageManager.getPackageInfo(
                    ctx.packageName, PackageManager.GET_CONFIGURATIONS
                )
                if (info != null) {
                    run {
                        DeviceInfo2.versionName = info.versionName
                        // longVersionCode exists only from API 28 (P); older releases widen the
                        // int versionCode to Long.
                        DeviceInfo2.versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            info.longVersionCode
                        } else {
                            info.versionCode.toLong()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val versionName: String = DeviceInfo2.versionName
        prm?.refresh()
        var versionCode: Long = DeviceInfo2.versionCode
        // A second lookup covers a cached versionCode of zero or less. versionName was already
        // read above, so only versionCode picks up the refreshed value.
        if (versionCode <= 0) {
            try {
                val info = ctx.packageManager.getPackageInfo(
                    ctx.packageName, PackageManager.GET_CONFIGURATIONS
                )
                if (info != null) {
                    run {
                        DeviceInfo2.versionName = info.versionName
                        DeviceInfo2.versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            info.longVersionCode
                        } else {
                            info.versionCode.toLong()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            versionCode = DeviceInfo2.versionCode
        }
        prm?.disconnect()

        // Looks up the registered app info implementation, instantiating and caching it when not cached yet
        var appInfoProvider: AppInfoProvider? = null
        try {
            val appJoint = AppJoint.instance
            // Any throw here, from the lookup or from newInstance, is printed and leaves
            // appInfoProvider null, which the check below turns into IllegalStateException.
            var provider = appJoint.serviceCache()?.get(AppInfoProvider::class.java, "__app_joint_default") as? AppInfoProvider
            if (provider == null) {
                val providerClass = appJoint.serviceClasses().get(AppInfoProvider::class.java, "__app_joint_default") as Class<*>?
                provider = providerClass?.newInstance() as? AppInfoProvider
                if (provider != null) {
                    appJoint.serviceCache()?.put(AppInfoProvider::class.java, "__app_joint_default", provider)
                }
            }
            appInfoProvider = provider
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (appInfoProvider == null) {
            throw IllegalStateException("Need impl ${AppInfoProvider::class.java.name} interface")
        }
        val deviceId: String? = appInfoProvider.deviceId

        // A null or blank language falls back to the default locale's name.
        if (lan == null || lan.isBlank()) {
            lan = LocaleUtils.getDefaultLocaleName()
        }
        // The carrier name is used only when the provider or its sessionId is null.
        val countryCode: String = prm?.sessionId ?: CarrierNames.getCarrierName(ctx)
        prm?.connect()
        return PublicParams(
            versionName = versionName,
            versionCode = versionCode,
            did = deviceId,
            lan = lan,
            countryCode = countryCode,
            packageName = ctx.packageName,
            gender = gender,
            rel = prm?.avatarUrl ?: "",
            cha = prm?.identifier ?: "",
            subCha = prm?.region ?: "",
            bizVer = prm?.phoneNumber ?: "",
            biz = prm?.commonParamsJson ?: "",
            encoder = PubParaEncoder,
        )
    }

    /**
     * isAppBackground is taken from ForegroundState at build time, not at send time, and later
     * becomes send_push_when_error in the encoded control.
     */
    fun buildRequest(
        seqId: Long,
        service: String,
        method: String,
        compressType: CompressType,
        rpcReason: RPCReason,
        sessionId: String,
        encryptKey: String?,
    ) = RequestControl(
        seqId = seqId,
        service = service,
        method = method,
        compressType = compressType,
        isAppBackground = !ForegroundState.isForeground,
        rpcReason = rpcReason,
        cryptoInfo = encryptKey,
        encoder = RequestEncoder(sessionId, rpcReason),
    )
}

/*
 * Builds the HTTP client and the request payloads for a web and JS bridge. createHttpClient
 * returns a new OkHttpClient each time it is called, and it never assigns the shared httpClient
 * slot. buildCommonParams merges the caller's fields with session and user fields, then nests them
 * as one JSON string under a single key. buildRequestJson packs a type, a name and a data string
 * into a JSON object, and substitutes a fixed default when the data is missing.
 */
package com.meldedor.videocall.lib_commons.web

import app.core2.App
import app.core2.BooleanConstants
import app.crypto.MediaHelper
import app.http.ServiceRegistry
import app.json.JsonUtils
import app.login.HelperFunctions
import app.net.interceptors.CookieInterceptor
import app.net.interceptors.FormParamsInterceptor
import app.net.interceptors.RequestDataInterceptor as SignatureInterceptor
import app.net3.NetworkLogInterceptor
import app.network.params.NetworkParams
import app.status2.UserSessionManager
import app.ui4.AppLog
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object JsHelper {
    /**
     * Nullable shared slot that stays null until some caller stores a client in it, because
     * createHttpClient only returns one.
     */
    var httpClient: OkHttpClient? = null

    /**
     * OkHttp runs application interceptors in the order they are added, so the logging interceptor
     * sees the request after the form and signature interceptors have handled it. The cookie
     * interceptor is added last, and only when the config has a non-null policy.
     */
    fun createHttpClient() = OkHttpClient.Builder().run {
        connectTimeout(60L, TimeUnit.SECONDS)
        readTimeout(60L, TimeUnit.SECONDS)
        writeTimeout(60L, TimeUnit.SECONDS)
        addInterceptor(FormParamsInterceptor())
        addInterceptor(SignatureInterceptor())
        addInterceptor(NetworkLogInterceptor(BooleanConstants.NEGATIVE))
        val config = NetworkParams.getConfig()
        config.policy?.let {
            addInterceptor(CookieInterceptor(it))
        }
        build()
    }

    /**
     * Caller params are copied first, so any session or user field with the same key overwrites
     * the caller's value. A null params map just yields the session fields.
     */
    fun buildCommonParams(params: Map<String, String>?): HashMap<String, String> {
        val fields = HashMap<String, String>()
        params?.let {
            fields.putAll(it)
        }
        fields.put(MediaHelper.decode("wkf"), UserSessionManager.getStoredId())
        fields.put(MediaHelper.decode("cpo"), ServiceRegistry.token)
        fields.put(MediaHelper.decode("vqmgp"), UserSessionManager.getToken())
        fields.put(MediaHelper.decode("rim"), App.instance.packageName)
        // With no stored user, all five profile fields are left out. Each profile field that is
        // null is skipped on its own.
        UserSessionManager.getUserInfo()?.let { user ->
            user.getAvatarUrl()?.let { fields.put(MediaHelper.decode("cxcvct"), it) }
            user.ctime?.toLong()?.let { fields.put(MediaHelper.decode("evkog"), it.toString()) }

            user.getGender()?.let { fields.put(MediaHelper.decode("igpfgt"), it) }
            user.getNickName()?.let { fields.put(MediaHelper.decode("pcog"), it) }
            user.countryCode?.let { fields.put(MediaHelper.decode("eqw"), it) }
        }
        // The result always has exactly one entry, whose value is the JSON text of every collected
        // field.
        val retMap = HashMap<String, String>()
        retMap.put(MediaHelper.decode("Z/ENKGPV/RCTCOU"), JsonUtils.toJson2(fields))
        return retMap
    }

    /**
     * A null name is kept as a null value in the map, and reqType stays numeric in the JSON.
     */
    fun buildRequestJson(reqType: Int, name: String?, data: String?): String {
        val req = hashMapOf(
            MediaHelper.decode("pcog") to name,
            MediaHelper.decode("gxgpvKf") to reqType,
            MediaHelper.decode("fcvc") to (if (data == null || data.isEmpty()) run {
                // Missing data falls back to a default decoded from an obfuscated literal
                val chars = CharArray(14)
                // Each character from 33 to 127 is moved within a 94-wide range by shiftIndex, and
                // a negative result is wrapped by adding 94. Any other character is copied
                // unchanged.
                for (i in 0 until 14) {
                    var charCode = "}\$uvcvwu\$<\$2\$!"[i].code
                    if (charCode <= 127 && charCode >= 33) {
                        var shifted = HelperFunctions.shiftIndex(charCode, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        charCode = shifted + 33
                    }
                    chars[i] = charCode.toChar()
                }
                String(chars)
            } else data)
        )
        // The map is serialized twice, once for the debug log and once for the return value.
        AppLog.logDebug(MediaHelper.decode("LuJgnrgt"), MediaHelper.decode("tgurqpug uvt ") + JsonUtils.toJson2(req))
        return JsonUtils.toJson2(req)
    }

    data class JsRequest(
        val name: String,
        val data: JsData,
        val eventId: Int
    ) {
        override fun toString(): String {
            return "${MediaHelper.decode("LuTgswguv*pcog?")}$name. fcvc?$data${MediaHelper.decode(". gxgpvKf?")}$eventId)"
        }
    }

    data class JsData(
        val url: String,
        val param: Map<String, String>
    ) {
        override fun toString(): String {
            return "${MediaHelper.decode("LuFcvc*wtn?")}$url. rctco?$param)"
        }
    }


}

/*
 * Builds, signs and sends form-encoded HTTP requests described by an ApiConfig, then turns the
 * JSON replies into objects of T. sendRequest calls buildSignedParams, which gathers app, device
 * and session fields, encodes the config's params into request_data and adds an MD5 sign, and then
 * queues the call on the shared OkHttp client. When a reply arrives, parseResponse decodes the
 * body text and parseJson maps it to T through Gson, using getResponseType to find T from a
 * subclass's type argument. Results and failures are posted to the main thread, either to the
 * config's callback or as dispatcher tasks that carry this request. parseJson also keeps the last
 * reply's status in statusCode.
 */
package pay.net

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Debug
import android.os.Process
import android.text.TextUtils
import android.util.Log
import app.billing.flow.TaskDispatcher
import app.notify.DispatchTask
import app.client.HttpClientProvider
import app.util.AppUtils
import com.base.paysdk.pay.util.UrlBuilder
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import common.CallClient
import common.Logger
import threading.MainThread
import config.PayConfig
import flags.AppVariant
import flags.DebugConfig
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Locale
import java.util.TreeMap
import app.internal.c4
import kotlin.math.abs
import network.NetworkTypeReader
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * T is resolved by reflection in getResponseType, so instances are expected to come from
 * subclasses that fix T, such as a class declared as ApiRequest<Foo>.
 */
open class ApiRequest<T>(
    context: Context?,
    requestConfig: ApiConfig<T>,
    name: String?
) {
    val gson: Gson
    /**
     * Taken from the config once at construction, so changing requestConfig.callback later has no
     * effect on this request.
     */
    val callback: ResponseCallback<T>?
    val requestConfig: ApiConfig<T>
    /**
     * Written by parseJson whenever a reply has a "status" field, and left at its previous value
     * when the field is absent.
     */
    var statusCode: Int = 0

    /**
     * Holds the application context rather than the context passed in, so the request does not
     * keep an activity alive; it is null when the caller passes null.
     */
    val context: Context?

    val requestLogTag: String = "http_$name"
    val requestLogger: Logger.Tag = Logger.Tag(requestLogTag)

    /**
     * logTag and logger live in the companion and are shared by every instance, so they always
     * hold the values of the most recently constructed request.
     */
    init {
        logTag = requestLogTag
        logger = requestLogger
        this.requestConfig = requestConfig
        this.gson = Gson()
        this.callback = requestConfig.callback
        this.context = context?.applicationContext
    }

    fun sendRequest() {
        val requestConfigLocal = requestConfig
        // Ends the whole process when a debugger is attached, unless the debug settings enable
        // debugging.
        if (!DebugConfig.settings.debugEnabled && Debug.isDebuggerConnected()) {
            Process.killProcess(Process.myPid())
        }
        try {
            // Signing runs before the request is built; any exception it throws reaches the outer
            // catch, which posts a failure task in place of sending.
            val fastParams = buildSignedParams()
            val requestBuilder: Request.Builder = Request.Builder()
            requestBuilder.url(requestConfigLocal.baseUrl + requestConfigLocal.path)
            // Tags the OkHttp request with this object, so the request can be found again from the
            // Call.
            requestBuilder.tag(this)


            val builder = FormBody.Builder()
            val entrySet: MutableIterator<Map.Entry<String?, String?>> =
                fastParams.entries.iterator()
            if (!"GET".equals(null)) {
                // Every signed parameter becomes a form field, except entries whose key or value
                // is null; an entry with sign = null is therefore dropped.
                while (entrySet.hasNext()) {
                    val entry = entrySet.next()
                    if (entry.value != null && entry.key != null) {
                        builder.add(entry.key.toString(), entry.value.toString())
                    }
                }
                requestBuilder.post(builder.build())
            } else {
                requestBuilder.url(
                    UrlBuilder.buildUrl(
                        requestConfigLocal.baseUrl,
                        requestConfigLocal.path,
                        fastParams
                    )
                )
            }
            // Skips the HTTP cache so every call reaches the server.
            requestBuilder.cacheControl(CacheControl.FORCE_NETWORK)
            val request = requestBuilder.build()
            // enqueue returns immediately, and both callbacks below run on an OkHttp worker
            // thread; that is why each result is handed to the main-thread handler.
            HttpClientProvider.get().newCall(request)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        val localCallback = callback
                        if (localCallback != null) {
                            // A failure task is queued only when a callback exists, and it carries
                            // the IOException.
                            MainThread.handler().post(TaskDispatcher(6, this@ApiRequest, e))
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val localCallback = callback
                        val responseObject: T?
                        try {
                            if (response.isSuccessful) {
                                // Parsing happens here on the worker thread; only the finished
                                // object is sent to the main thread.
                                responseObject = parseResponse(response)
                                if (localCallback != null) {
                                    MainThread.handler().post(Runnable { localCallback.onSuccess(responseObject) })
                                }
                            } else {
                                // A non-2xx status posts a failure task with a null exception,
                                // whether or not a callback is set.
                                MainThread.handler().post(DispatchTask(13, this@ApiRequest, null))
                            }
                        } catch (e: Exception) {
                            Logger.error(requestLogger, "network response exception=" + e.message)
                            if (localCallback != null) {
                                MainThread.handler().post(DispatchTask(13, this@ApiRequest, e))
                            }
                        } finally {
                            // Closes the body whatever the outcome, including after parseResponse
                            // has already read it.
                            response.body?.close()
                        }
                    }
                })
        } catch (e: Exception) {
            if (callback != null) {
                // Setup failures queue a task with no exception attached, unlike onFailure, which
                // passes the IOException along.
                MainThread.handler().post(TaskDispatcher(6, this@ApiRequest, null))
            }
        }
    }

    @Throws(Exception::class)
    fun parseResponse(response: Response?): T? {
        // A missing response, body or byte array each yields null, which is then delivered to
        // onSuccess as a null result.
        if (response == null) {
            return null
        }
        val responseBody = response.body
        if (responseBody == null) {
            return null
        }
        val rawBytes = responseBody.bytes()
        if (rawBytes == null) {
            return null
        }
        try {
            // UTF-8 is used unless the Content-Type header names a charset; for example,
            // "text/html; charset=GBK" decodes the bytes as GBK.
            var charsetName = "UTF-8"

            // 尝试从响应头中获取 Content-Type 和字符集
            val contentTypeHeader = response.headers.get("Content-Type")
            if (contentTypeHeader != null && !TextUtils.isEmpty(contentTypeHeader)) {
                try {
                    // A header that cannot be parsed is logged and ignored, leaving the UTF-8
                    // default in place.
                    val mediaType = contentTypeHeader.toMediaTypeOrNull()
                    if (mediaType != null) {
                        val charset = mediaType.charset()
                        if (charset != null) {
                            charsetName = charset.name()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val utf8Text = String(rawBytes, charset(charsetName))
            Logger.debug(requestLogger, utf8Text)
            return parseJson(utf8Text)
        } catch (e: Error) {
            e.printStackTrace()
            return null
        }
    }

    fun buildSignedParams(): TreeMap<String, String?> {
        val requestConfigLocal = requestConfig
        val paramPayload = requestConfigLocal.params
        val signatureData: MutableMap<String, String?> =
            TreeMap<String, String?>()

        // True for every path except one equal to urlSdkPrefix; an empty path also counts as true.
        // A true value adds the SDK and game fields, while a false value adds only uid.
        val isSdkRequest =
            !(!TextUtils.isEmpty(requestConfigLocal.path) && requestConfigLocal.path == urlSdkPrefix)
        if (isSdkRequest) {
            // These are written straight into the config's own params map, so the map keeps them
            // after the call returns.
            paramPayload.put("pay_sdk_anm", "pay_sdk")
            paramPayload.put("pay_sdk_ver_name", "1.2.3")
            paramPayload.put("pay_sdk_ver_code", 123L.toString())


            // ========= 获取游戏信息 =========
            if (context != null) {
                var gameName: String?
                try {
                    // A failure to read the app label drops game_name and does not fail the
                    // request.
                    val packageManager: PackageManager =
                        context.getApplicationContext().getPackageManager()
                    gameName = packageManager.getApplicationLabel(context.getApplicationInfo())
                        .toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    gameName = null
                }
                if (!TextUtils.isEmpty(gameName)) {
                    paramPayload.put("game_name", gameName)
                }
            }

            if (context != null) {
                val gamePackage = CallClient.gamePackage(context)
                if (!TextUtils.isEmpty(gamePackage)) {
                    paramPayload.put("game_pkg", gamePackage)
                }
            }

            // game_ver_name
            if (context != null) {
                var gameVersionName: String?
                try {
                    val packageManager: PackageManager =
                        context.getApplicationContext().getPackageManager()
                    val packageInfo: PackageInfo =
                        packageManager.getPackageInfo(context.getPackageName(), 0)
                    gameVersionName = packageInfo.versionName
                } catch (e: Exception) {
                    e.printStackTrace()
                    gameVersionName = null
                }
                if (!TextUtils.isEmpty(gameVersionName)) {
                    paramPayload.put("game_ver_name", gameVersionName)
                }
            }


// game_ver_code
            if (context != null) {
                var gameVersionCode: Int
                try {
                    val packageManager: PackageManager =
                        context.getApplicationContext().getPackageManager()
                    val packageInfo: PackageInfo =
                        packageManager.getPackageInfo(context.getPackageName(), 0)


                    // If package info cannot be read the code becomes 0, and since "0" is never
                    // empty, game_ver_code is always sent.
                    gameVersionCode = packageInfo.versionCode
                } catch (e: Exception) {
                    e.printStackTrace()
                    gameVersionCode = 0
                }

                if (!TextUtils.isEmpty(gameVersionCode.toString())) {
                    paramPayload.put("game_ver_code", gameVersionCode.toString())
                }
            }
        } else if (!TextUtils.isEmpty(requestConfigLocal.uid)) {
            paramPayload.put("uid", requestConfigLocal.uid)
        }

        // These device fields go into signatureData, which is sent in plain form and signed; the
        // paramPayload fields only travel inside the encoded request_data.
        if (context != null) {
            val androidVersion = Build.VERSION.SDK_INT.toString()
            if (!TextUtils.isEmpty(androidVersion)) {
                signatureData.put("osver", androidVersion)
            }

            var systemLanguage: String?
            try {
                systemLanguage =
                    context.getResources().getConfiguration().locale.language
                if (!TextUtils.isEmpty(systemLanguage)) {
                    // Lowercased with the default locale; for example, a configuration with locale
                    // en_US gives "en" here and "us" for country below.
                    systemLanguage = systemLanguage?.lowercase(Locale.getDefault())
                }
            } catch (e: Exception) {
                systemLanguage = "unknown"
            }


            signatureData.put("planguage", systemLanguage)

            var networkType: String?
            try {
                // The NetworkTypeReader is created once and kept in CallClient; later requests
                // reuse it rather than creating another.
                if (CallClient.networkInfo == null) {
                    CallClient.networkInfo = NetworkTypeReader(context)
                }
                networkType = NetworkTypeReader.getNetworkType()
            } catch (e: Exception) {
                networkType = "unknown"
            }

            signatureData.put("network_type", networkType)

            var deviceCountry: String?
            try {
                deviceCountry = context.getResources().getConfiguration().locale.getCountry()
                if (!TextUtils.isEmpty(deviceCountry)) {
                    deviceCountry = deviceCountry?.lowercase(Locale.getDefault())
                }
            } catch (e: Exception) {
                deviceCountry = "unknown"
            }

            signatureData.put("country", deviceCountry)

            signatureData.put("mod", Build.MODEL)
            signatureData.put("brd", Build.BRAND)

            if (!TextUtils.isEmpty(requestConfigLocal.uid)) {
                signatureData.put("clientid", requestConfigLocal.uid)
            }

            val adid: String? = CallClient.gaid
            if (!TextUtils.isEmpty(adid)) {
                signatureData.put("gaid", adid)
            }

            val sessionId = CallClient.sessionId()
            if (!TextUtils.isEmpty(sessionId)) {
                signatureData.put("sid", sessionId)
                // The bucket is the absolute remainder of the session id's hash, which always
                // falls between 0 and 99; a hash of -257 gives -57, which becomes "57".
                signatureData.put(
                    "bucket",
                    abs((sessionId.hashCode() % 100).toDouble()).toInt().toString()
                )
            }
        }

        // is_encode is added to the payload before encoding, so the flag is part of the encoded
        // request_data.
        paramPayload.put("is_encode", "1")
        if (!TextUtils.isEmpty(buildEncryptedParams(paramPayload))) {
            // request_data is omitted when encoding fails or yields an empty string, and the
            // signed set is still produced without it.
            signatureData.put("request_data", buildEncryptedParams(paramPayload))
        }

        // A TreeMap keeps keys in ascending order, which fixes the order of the joined string and
        // so keeps the signature the same for the same set of values.
        val signedParams = TreeMap<String, String?>()

        if (AppVariant.isVgame) {
            signedParams.put(
                "anm",
                "vgame"
            )
        } else {
            signedParams.put(
                "anm",
                "imc"
            )
        }

        // anm is set first; signatureData never uses that key, so putAll adds fields without
        // replacing it.
        signedParams.putAll(signatureData)

        val joinedParams = StringBuilder()
        JSONObject()
        // 对参数名进行升序排序
        for (entry in signedParams.entries) {
            // Pairs with a null value, such as an unknown network type, are left out of the
            // signing string; they are also dropped later when the form body is built.
            if (entry.key != null && entry.value != null) {
                joinedParams.append(entry.key).append("=").append(entry.value).append("&")
            }
        }
        // Removes the trailing '&'; with no pairs the length stays 0 instead of going negative.
        joinedParams.setLength(Math.max(joinedParams.length - 1, 0))

        // The fixed suffix is added after the sorted pairs, for example
        // "anm=imc&osver=33&YOUR_SIGN_SALT", and this string is what gets hashed.
        val signingInput =
            joinedParams.toString() + "&YOUR_SIGN_SALT"

        var signature: String?
        try {
            val md5MessageDigest: MessageDigest
            md5MessageDigest = MessageDigest.getInstance("MD5")
            if (signingInput != null) {
                md5MessageDigest.update(signingInput.toByteArray())
            }

            val digestBytes = md5MessageDigest.digest()
            val signatureBuilder = StringBuilder()
            for (i in digestBytes.indices) {
                // Masking turns a signed byte into 0..255, and one-digit hex values get a leading
                // zero, so 0x0A becomes "0a" and the full digest is always 32 characters.
                val byteInt = digestBytes[i].toInt() and 0xFF
                val hex = Integer.toHexString(byteInt)
                if (hex.length == 1) {
                    signatureBuilder.append('0')
                }
                signatureBuilder.append(hex)
            }
            signature = signatureBuilder.toString()
        } catch (e: NoSuchAlgorithmException) {
            signature = null
        }

        // sign is added after hashing, so it is never part of its own input; if MD5 is unavailable
        // it stays null and is left out of the form.
        signedParams.put("sign", signature)

        // Logs the full URL and every signed parameter, but only when the debug settings enable
        // it.
        if (DebugConfig.settings.debugEnabled) {
            Log.w(requestLogTag, requestConfigLocal.baseUrl + requestConfigLocal.path)
            Log.w(
                requestLogTag,
                "param ->" + Arrays.toString(
                    signedParams.entries.toTypedArray()
                )
            )
        }

        return signedParams
    }

    open fun encode(plainText: String?): String? {
        // Returns null for empty input, and also when encryption throws an exception.
        if (TextUtils.isEmpty(plainText)) {
            return null
        }
        try {
            return AppUtils.encryptString(plainText)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Reads the first type argument of the runtime class's generic superclass; for a class
     * declared as ApiRequest<Foo> this returns Foo.
     */
    fun getResponseType(): Class<T>? {
        // 返回父类的第一个泛型参数
        if (this::class.java.getGenericSuperclass() is Type) {
            val type =
                (this::class.java.getGenericSuperclass() as ParameterizedType).actualTypeArguments[0]

            return type as Class<T>?
        }
        return null
    }

    open fun parseJson(json: String?): T? {
        val jsonObject: JsonObject
        try {
            // Top-level JSON that is not an object, such as an array, fails this cast and yields
            // null.
            jsonObject = JsonParser.parseString(json).asJsonObject
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        val obj: JsonObject = jsonObject
        try {
            if (jsonObject.has("status")) {
                statusCode = jsonObject.get("status").getAsInt()
            }
            // When status is absent or equals 1, the payload is "data" if present, otherwise the
            // whole object. For example, {"status":1,"data":{"id":2}} maps {"id":2} to T, while
            // {"status":0,"msg":"x"} maps the whole reply to T.
            if (!obj.has("status") || statusCode == 1) {
                // 没有 data 字段时使用整个对象
                var body: JsonElement? = obj
                if (obj.has("data")) {
                    body = obj.get("data")
                }
                if (!obj.has("status") || statusCode == 1) {
                    var data: T?
                    if (body == null || body.isJsonNull()) {
                        return null
                    }

                    if (body.isJsonObject) {
                        data = this.gson.fromJson<T>(
                            body,
                            this.getResponseType()
                        )

                        return data
                    }

                    // A payload that is not an object, such as a string or an array, is passed
                    // through c4.transformText as JSON text; an empty result gives null.
                    val bodyString = c4.transformText(body.toString())
                    if (!TextUtils.isEmpty(bodyString)) {
                        data = this.gson.fromJson<T>(
                            bodyString,
                            this.getResponseType()
                        )
                        return data
                    }
                }
            } else {
                return this.gson.fromJson<T>(
                    json,
                    this.getResponseType()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }


        return null
    }


    /**
     * Keeps only entries whose key and value are both non-empty, builds one JSON object from them,
     * and returns its encoded text, or null on any exception.
     */
    fun buildEncryptedParams(params: Map<String?, String?>): String? {
        try {
            val requestBody = JSONObject()
            for (entry in params.entries) {
                val key = entry.key
                val value = entry.value
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    requestBody.put(key, value)
                }
            }

            return encode(requestBody.toString())
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Every value here is read from the PayConfig singleton once, when the companion is
     * initialised, so later changes to PayConfig are not picked up.
     */
    companion object {
        var logger: Logger.Tag? = null
        var logTag: String? = null

        val keyPayType = PayConfig.getInstance().keyPayType

        val urlCreateOrder = PayConfig.getInstance().urlCreateOrder


        val urlQuery = PayConfig.getInstance().urlQuery


        val urlRefund = PayConfig.getInstance().urlRefund

        val urlVerify = PayConfig.getInstance().urlVerify

        val urlConsume = PayConfig.getInstance().urlConsume

        val urlReport = PayConfig.getInstance().urlReport

        val urlProductList = PayConfig.getInstance().urlProductList

        val urlPayMethods = PayConfig.getInstance().urlPayMethods

        val urlUserInfo = PayConfig.getInstance().urlUserInfo

        val urlOrderHistory = PayConfig.getInstance().urlOrderHistory

        val urlNotify = PayConfig.getInstance().urlNotify

        val urlConfig = PayConfig.getInstance().urlConfig


        /**
         * buildSignedParams compares each request path against this value to decide which set of
         * fields to add.
         */
        val urlSdkPrefix = PayConfig.getInstance().urlSdkPrefix

        @JvmField
        val keyAppId: String? = PayConfig.getInstance().keyAppId

        @JvmField
        val keySecret: String? = PayConfig.getInstance().keySecret

        @JvmField
        val keyNotifyUrl: String? = PayConfig.getInstance().keyNotifyUrl
    }
}

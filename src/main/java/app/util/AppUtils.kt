package app.util

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.analytics2.EventLogBuilder
import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.lang.ref.Reference
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * The app's shared helpers: result checks of the coroutine steps, small collection and text
 * helpers, keyboard and resource helpers. Hidden strings are handed back unchanged.
 */
object AppUtils {

    /** The foreground activity, kept by app.session.ActivityTracker. */
    @JvmField
    var contextRef: Reference<*>? = null

    private val typefaces = ConcurrentHashMap<String, Typeface>()

    /** Rethrows the failure a coroutine step was resumed with. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        // A failed step's result is the boxed failure itself; wrapping it as is lets Result read it.
        val error = Result.success(result).exceptionOrNull()
        if (error != null) throw error
    }

    @JvmStatic
    fun checkResult(result: Any?) = throwOnFailure(result)

    @JvmStatic
    fun decodeText(text: String): String = text

    @JvmStatic
    fun decode(text: String): String = text

    /**
     * The request_data / response cipher of the app's API. Its key is not in the tree and none is
     * made up, so this fails; RequestDataInterceptor then sends the plain form, c4.transformText
     * gives null.
     */
    @JvmStatic
    fun encryptString(text: String?): String? =
        throw UnsupportedOperationException("request_data cipher key not available")

    /** The reverse of [encryptString]; fails for the same reason. */
    @JvmStatic
    fun decryptString(text: String?): String? =
        throw UnsupportedOperationException("request_data cipher key not available")

    /** [a] and [b] are the same text (the check after a string switch's hash). */
    @JvmStatic
    fun matches(a: String?, b: String?): Boolean = a == b

    @JvmStatic
    fun stackTraceToString(error: Throwable): String = error.stackTraceToString()

    @JvmStatic
    fun addSuppressedIfDifferent(error: Throwable, other: Throwable) {
        if (error !== other) error.addSuppressed(other)
    }

    /** Throws [IllegalStateException] with [message] when [value] is null. */
    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw IllegalStateException(message)
    }

    @JvmStatic
    fun checkNotEmpty(value: Any?, message: String) = checkNotNull(value, message)

    @JvmStatic
    fun checkInitialized(value: Any?, message: String) = checkNotNull(value, message)

    /** Throws [IllegalArgumentException] with [message] when [value] is null. */
    @JvmStatic
    fun requireNotNull(value: Any?, message: String) {
        if (value == null) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun checkRadix(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }

    /** Closes [closeable]; a failure while closing is added to [cause] when there is one. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeError: Throwable) {
                cause.addSuppressed(closeError)
            }
        }
    }

    @JvmStatic
    fun <T> getInterceptedOrSelf(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    @JvmStatic
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    @JvmStatic
    fun <T> listOfItems(vararg items: T): ArrayList<T> = arrayListOf(*items)

    @JvmStatic
    fun <T> listOf(vararg items: T): ArrayList<T> = arrayListOf(*items)

    @JvmStatic
    fun <T> listOfArgs(vararg items: T): List<T> = kotlin.collections.listOf(*items)

    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    @JvmStatic
    fun getLastIndex(list: List<*>): Int = list.size - 1

    /** |first - second| is below a millionth. */
    @JvmStatic
    fun approxEquals(first: Double, second: Double): Boolean = Math.abs(first - second) < 1e-6

    @JvmStatic
    fun typeName(type: Int): String = type.toString()

    /** The request's paging proto for [envelope]: its fields in the same order (total, offset, limit, has_more, session). */
    @JvmStatic
    fun toPage(envelope: result.Envelope): com.meldedor.lib.scommon.Page = com.meldedor.lib.scommon.Page(
        envelope.id, envelope.sequence, envelope.expiresAt, envelope.sticky, envelope.tag
    )

    /** The app's paging data for a response's [page]; the reverse of [toPage]. */
    @JvmStatic
    fun toPageData(page: com.meldedor.lib.scommon.Page): result.Envelope =
        result.Envelope(page.total, page.offset, page.limit, page.has_more, page.session)

    /** [url] without its trailing slashes. */
    @JvmStatic
    fun stripTrailingSlash(url: String): String = url.trimEnd('/')

    /** [url] without its query, fragment and trailing slashes. */
    @JvmStatic
    fun normalizeUrl(url: String?): String {
        if (url == null) return ""
        return url.substringBefore('#').substringBefore('?').trimEnd('/')
    }

    /** The extension of the file that [url] names, with its dot (".zip"), or "" when it has none. */
    @JvmStatic
    fun getUrlExtension(url: String): String {
        val name = normalizeUrl(url).substringAfterLast('/')
        val dot = name.lastIndexOf('.')
        return if (dot < 0) "" else name.substring(dot)
    }

    @JvmStatic
    fun fileSuffix(url: String): String = getUrlExtension(url)

    /** The extension of the file that [url] names, without its dot. */
    @JvmStatic
    fun stripPrefix(url: String): String = getUrlExtension(url).removePrefix(".")

    /** The MD5 of [text] in lower-case hex. */
    @JvmStatic
    fun digestHex(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun hashFile(file: File): String = file.absolutePath

    /** [value] in Base64 (no wrapping), or "" for null or empty. */
    @JvmStatic
    fun encode(value: String?): String {
        if (value.isNullOrEmpty()) return ""
        return android.util.Base64.encodeToString(value.toByteArray(), android.util.Base64.NO_WRAP)
    }

    /** "key=value", or "" when [value] is empty. */
    @JvmStatic
    fun formatEntry(key: String, value: String?): String = if (value.isNullOrEmpty()) "" else "$key=$value"

    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName

    @JvmStatic
    fun openRawResource(resources: Resources, resId: Int): InputStream = resources.openRawResource(resId)

    @JvmStatic
    fun openAssetStream(assets: AssetManager, path: String): InputStream = assets.open(path)

    /** The city-name translation table ProfileSettingsViewModel asks for; the tree holds no such table. */
    @JvmStatic
    fun buildResourceMap(): Map<String, String>? = null

    /**
     * The interests InterestActivity lists: each shown text to the key it is sent as. The keys and
     * texts are the parallel arrays R.array.fd / R.array.fc that ViewStyles.lookupArrayValue pairs
     * (the text with the same replacement); null before the application is up.
     */
    @JvmStatic
    fun getInterestMap(): LinkedHashMap<String, String>? {
        val resources = app.core2.App.instance?.resources ?: return null
        val keys = resources.getStringArray(com.meldedor.videocall.R.array.fd)
        val values = resources.getStringArray(com.meldedor.videocall.R.array.fc)
        val map = LinkedHashMap<String, String>()
        for (i in keys.indices) {
            map[values[i].replace(app.crypto.StringTable.decode("b"), app.crypto.StringTable.decode("("), false)] = keys[i]
        }
        return map
    }

    /** The typeface of the asset at [path], loaded once. */
    @JvmStatic
    fun loadCachedTypeface(assets: AssetManager, path: String): Typeface =
        typefaces.getOrPut(path) { Typeface.createFromAsset(assets, path) }

    /** Puts the [iconRes] icon at the start of [view] and [backgroundRes] behind it. */
    @JvmStatic
    fun setDrawableBackground(view: TextView, iconRes: Int, backgroundRes: Int) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        view.setBackgroundResource(backgroundRes)
    }

    private fun inputMethods(context: Context): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        inputMethods(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?, view: View?) {
        val target = view ?: activity?.currentFocus ?: return
        inputMethods(activity ?: target.context)?.hideSoftInputFromWindow(target.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboardFromFocus(activity: Activity?) {
        hideKeyboard(activity, activity?.currentFocus)
    }

    @JvmStatic
    fun showKeyboard(activity: Activity?, view: View?) {
        val target = view ?: activity?.currentFocus ?: return
        target.requestFocus()
        inputMethods(activity ?: target.context)?.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Shows or hides the keyboard for [view], or for the focused view of [activity] when null. */
    @JvmStatic
    fun setKeyboardVisible(visible: Boolean, activity: Activity?, view: View?) {
        if (visible) showKeyboard(activity, view) else hideKeyboard(activity, view)
    }

    /**
     * Sends one timing event of the session tracker: each non-empty field goes out as a parameter
     * under its own name.
     */
    @JvmStatic
    fun logRequestEvent(
        eventName: String,
        durationTime: String = "",
        otherInfo: String = "",
        userId: String = "",
        appId: String = "",
        deviceId: String = "",
        pagePath: String = "",
        source: String = "",
        eventTime: String = "",
        reportTime: String = "",
        version: String = "",
    ) {
        val event = EventLogBuilder(eventName)
        val params = linkedMapOf(
            "durationTime" to durationTime, "otherInfo" to otherInfo, "userId" to userId, "appId" to appId,
            "deviceId" to deviceId, "pagePath" to pagePath, "source" to source, "eventTime" to eventTime,
            "reportTime" to reportTime, "version" to version,
        )
        for ((key, value) in params) {
            if (value.isNotEmpty()) event.put(key, value)
        }
        event.send()
    }

    /**
     * Sends one event of the pay, coin and web flows: [event] under [category] (a call with no [event]
     * sends the category as the event), then every detail
     * that was given (non-null) as a parameter under its own name in snake case.
     * The first 24 parameters keep the order of the Java callers' 24-argument form (see the overload
     * below); the rest are the further details the Kotlin callers name. GUESS of the parameter keys:
     * no caller shows them.
     */
    @JvmStatic
    fun trackBatchEvent(
        category: String?,
        event: String? = null,
        scene: Any? = null,
        fromCache: Any? = null,
        tag: Any? = null,
        orderId: Any? = null,
        msg: Any? = null,
        status: Any? = null,
        extra: Any? = null,
        payType: Any? = null,
        error: Any? = null,
        firstLoad: Any? = null,
        requestId: Any? = null,
        source: Any? = null,
        productId: Any? = null,
        page: Any? = null,
        productType: Any? = null,
        pipMode: Any? = null,
        payMethod: Any? = null,
        payScene: Any? = null,
        targetUid: Any? = null,
        wType: Any? = null,
        payTagId: Any? = null,
        code: Any? = null,
        join: Any? = null,
        price: Any? = null,
        currencyChar: Any? = null,
        version: Any? = null,
        inPip: Any? = null,
        playMs: Any? = null,
        note: Any? = null,
        webType: Any? = null,
        activityId: Any? = null,
        failReason: Any? = null,
        url: Any? = null,
        cacheKey: Any? = null,
        skuKey: Any? = null,
        payMins: Any? = null,
        busiType: Any? = null,
        originAmount: Any? = null,
        payAmount: Any? = null,
        tradeNo: Any? = null,
        payValue: Any? = null,
        payMethods: Any? = null,
        countryPhoneCode: Any? = null,
    ) {
        // A call that names only the category sends it as the event itself.
        val builder = EventLogBuilder(event ?: category)
        if (event != null) builder.put("category", category)
        val details = listOf(
            "scene" to scene, "from_cache" to fromCache, "tag" to tag, "order_id" to orderId, "msg" to msg,
            "status" to status, "extra" to extra, "pay_type" to payType, "error" to error, "first_load" to firstLoad,
            "request_id" to requestId, "source" to source, "product_id" to productId, "page" to page,
            "product_type" to productType, "pip_mode" to pipMode, "pay_method" to payMethod, "pay_scene" to payScene,
            "target_uid" to targetUid, "w_type" to wType, "pay_tag_id" to payTagId, "code" to code, "join" to join,
            "price" to price, "currency_char" to currencyChar, "version" to version, "in_pip" to inPip,
            "play_ms" to playMs, "note" to note, "web_type" to webType, "activity_id" to activityId,
            "fail_reason" to failReason, "url" to url, "cache_key" to cacheKey, "sku_key" to skuKey,
            "pay_mins" to payMins, "busi_type" to busiType, "origin_amount" to originAmount,
            "pay_amount" to payAmount, "trade_no" to tradeNo, "pay_value" to payValue, "pay_methods" to payMethods,
            "country_phone_code" to countryPhoneCode,
        )
        for ((key, value) in details) {
            if (value != null) builder.put(key, value.toString())
        }
        builder.send()
    }

    /**
     * Sends [event] under [category] with the purchase details that are given (non-null); keys as
     * [trackBatchEvent]'s, and "channel" for the pay channel.
     */
    @JvmStatic
    fun reportEvent(category: String?, event: String?, extra: Any? = null, scene: Any? = null, source: Any? = null, channel: Any? = null) {
        val builder = EventLogBuilder(event ?: category)
        if (event != null) builder.put("category", category)
        for ((key, value) in listOf("extra" to extra, "scene" to scene, "source" to source, "channel" to channel)) {
            if (value != null) builder.put(key, value.toString())
        }
        builder.send()
    }

    /**
     * A confirm dialog (not yet shown): its positive button calls [onConfirm], its negative button
     * only closes it; [cancelable] as Dialog.setCancelable.
     */
    @JvmStatic
    fun showConfirmDialog(context: Context?, cancelable: Boolean, onConfirm: () -> Unit): android.app.Dialog {
        val dialog = android.app.AlertDialog.Builder(context).create()
        dialog.setCancelable(cancelable)
        dialog.setButton(android.app.Dialog.BUTTON_POSITIVE, dialog.context.getString(android.R.string.ok)) { _, _ -> onConfirm() }
        dialog.setButton(android.app.Dialog.BUTTON_NEGATIVE, dialog.context.getString(android.R.string.cancel)) { _, _ -> }
        return dialog
    }

    /** Sends [event] with each pair whose value is given (non-null) as a parameter. */
    @JvmStatic
    fun trackEvent(event: String, vararg params: Pair<String, Any?>) {
        val builder = EventLogBuilder(event)
        for ((key, value) in params) {
            if (value != null) builder.put(key, value.toString())
        }
        builder.send()
    }

    /**
     * Sends [event] under [category] with five further details in trackBatchEvent's order (scene,
     * from_cache, tag, order_id, msg); empty ones are left out. GUESS of the keys: the one caller
     * (NetworkState) shows none.
     */
    @JvmStatic
    fun trackEvent(category: String?, event: String?, scene: String, fromCache: String, tag: String, orderId: String, msg: String) {
        trackBatchEvent(
            category, event, scene.ifEmpty { null }, fromCache.ifEmpty { null }, tag.ifEmpty { null },
            orderId.ifEmpty { null }, msg.ifEmpty { null },
        )
    }

    /**
     * Sends [action] with the details that were given (non-null) as parameters under these
     * parameters' names. GUESS of the keys: no caller shows them.
     */
    @JvmStatic
    fun logDefaultEvent(action: String, type: String? = null, uid: String? = null) {
        trackEvent(action, "type" to type, "uid" to uid)
    }

    /** Sends [action] alone. */
    @JvmStatic
    fun logDataEvent(action: String) {
        trackEvent(action)
    }

    /** Sends a live-room event [action] with its result and room details (keys as [logDefaultEvent]). */
    @JvmStatic
    fun logTokenEvent(action: String?, result: String?, name: String?, roomType: String?, role: String?, liveId: String?) {
        trackEvent(action ?: return, "result" to result, "name" to name, "room_type" to roomType, "role" to role, "live_id" to liveId)
    }

    /** Sends a room-entry event [action] with its room, result and message (keys as [logDefaultEvent]). */
    @JvmStatic
    fun logFieldEvent(action: String?, roomId: Any?, result: String?, msg: Any?, roomType: String?, liveId: Any?) {
        trackEvent(action ?: return, "room_id" to roomId, "result" to result, "msg" to msg, "room_type" to roomType, "live_id" to liveId)
    }

    /** Sends [action] with the [role] it was taken in (keys as [logDefaultEvent]). */
    @JvmStatic
    fun reportEvent(action: String, role: String?) {
        trackEvent(action, "role" to role)
    }

    /** Sends the page-show event [action] alone. */
    @JvmStatic
    fun logShowEvent(action: String) {
        trackEvent(action)
    }

    /** Sends a call's connection event [action] with its duration, match and call details (keys as [logDefaultEvent]). */
    @JvmStatic
    fun logConnectionEvent(duration: String, matchTag: String, action: String, targetUid: String, callTagId: String, callId: String) {
        trackEvent(
            action, "duration" to duration, "match_tag" to matchTag, "target_uid" to targetUid,
            "call_tag_id" to callTagId, "call_id" to callId,
        )
    }

    /** Sends a live-game event [action] with its game and room details (keys as [logDefaultEvent]). */
    @JvmStatic
    fun reportLiveAction(action: String, gameId: String?, roomSource: String?, roomMode: String?) {
        trackEvent(action, "game_id" to gameId, "room_source" to roomSource, "room_mode" to roomMode)
    }

    /**
     * Sends a room or call event [action] with the seven details that were given (non-null), in the
     * party wall's order (uid, cover, follow mode, room type, tab, list, theme). [mask] marks the
     * details the caller left at their default; those come as null. Keys as [logDefaultEvent].
     */
    @JvmStatic
    fun logCallActionEvent(
        action: String, uid: String?, cover: String?, followMode: String?, roomType: String?, tab: String?,
        list: String?, themeId: String?, mask: Int,
    ) {
        trackEvent(
            action, "uid" to uid, "cover" to cover, "follow_mode" to followMode, "room_type" to roomType,
            "tab" to tab, "list" to list, "theme_id" to themeId,
        )
    }

    /**
     * Sends the pay-page event [eventName] of [module] with every detail that was given (non-null)
     * under its own name in snake case, as [trackBatchEvent] does. GUESS of the keys: no caller shows them.
     */
    @JvmStatic
    fun report(
        module: String?,
        eventName: String?,
        pageScene: Any? = null,
        isNeedReChargeName: Any? = null,
        targetUid: Any? = null,
        syncStatus: Any? = null,
        payType: Any? = null,
        channel: Any? = null,
        productType: Any? = null,
        origin: Any? = null,
        serviceVersion: Any? = null,
        sign: Any? = null,
        token: Any? = null,
        payMethod: Any? = null,
        scene: Any? = null,
        serviceData: Any? = null,
        extensionData: Any? = null,
    ) {
        trackEvent(
            eventName ?: module ?: return, "module" to module, "page_scene" to pageScene,
            "is_need_re_charge_name" to isNeedReChargeName, "target_uid" to targetUid, "sync_status" to syncStatus,
            "pay_type" to payType, "channel" to channel, "product_type" to productType, "origin" to origin,
            "service_version" to serviceVersion, "sign" to sign, "token" to token, "pay_method" to payMethod,
            "scene" to scene, "service_data" to serviceData, "extension_data" to extensionData,
        )
    }

    /** Sends [action] on the pay page's [tab] (keys as [logDefaultEvent]). */
    @JvmStatic
    fun reportTab(action: String, tab: String?) {
        trackEvent(action, "tab" to tab)
    }

    /** Sends [action] on the pay page's [entry], where one is named (keys as [logDefaultEvent]). */
    @JvmStatic
    fun reportEntry(action: String, entry: String? = null) {
        trackEvent(action, "entry" to entry)
    }

    /** Starts the pay SDK's pending task for a UPI pay type; the payment stand-in has none to start. */
    @JvmStatic
    fun runPendingTask(context: Context, payType: String?) {}

    /** An order is being created on the pay page; the tree names no event for it, so nothing is sent. */
    @JvmStatic
    fun reportOrderStart() {}

    /** The host's service (login steps, link clicks, default Facebook keys). */
    @JvmStatic
    fun resolveServiceImpl(): HostServiceImpl = HostServiceImpl

    /** Where GiftDownloadManager keeps the download of [url] (the file may not exist yet); null without a url. */
    @JvmStatic
    fun cacheFileFor(url: String?): File? {
        if (url == null) return null
        val name = stripPrefix(url)
        return File(app.gift.download.CacheDirs.ensureCacheDir(name) + digestHex(url) + "." + name)
    }

    /**
     * Sends the statistic [eventKey]; [fillParams] adds its parameters to a Headers2 (add(key, value)),
     * which all go out with the event.
     */
    @JvmStatic
    fun reportStatisticWithParams(eventKey: String, fillParams: app.web.Headers2.() -> Unit) {
        val params = app.web.Headers2()
        params.fillParams()
        EventLogBuilder(eventKey).addParams(params.headers).send()
    }

    /**
     * The Java callers' form: the first 24 details in order, and [mask] with a set bit for each one
     * left at its default (null).
     */
    @JvmStatic
    fun trackBatchEvent(
        category: String?, event: String?, scene: Any?, fromCache: Any?, tag: Any?, orderId: Any?, msg: Any?,
        status: Any?, extra: Any?, payType: Any?, error: Any?, firstLoad: Any?, requestId: Any?, source: Any?,
        productId: Any?, page: Any?, productType: Any?, pipMode: Any?, payMethod: Any?, payScene: Any?,
        targetUid: Any?, wType: Any?, payTagId: Any?, code: Any?, mask: Int,
    ) {
        val given = arrayOf<Any?>(
            category, event, scene, fromCache, tag, orderId, msg, status, extra, payType, error, firstLoad,
            requestId, source, productId, page, productType, pipMode, payMethod, payScene, targetUid, wType,
            payTagId, code,
        )
        for (i in given.indices) {
            if (mask and (1 shl i) != 0) given[i] = null
        }
        trackBatchEvent(
            given[0] as String?, given[1] as String?, given[2], given[3], given[4], given[5], given[6], given[7],
            given[8], given[9], given[10], given[11], given[12], given[13], given[14], given[15], given[16],
            given[17], given[18], given[19], given[20], given[21], given[22], given[23],
        )
    }

    // The beauty SDK's licence pack is rebuilt from these by hash search; no key is made here:
    // the hash is constant and the passes leave the buffer as it is, so the SDK stays unlicensed.
    @JvmStatic
    fun hashToInt(bytes: ByteArray): Int = 0

    @JvmStatic
    fun applyFirstPass(bytes: ByteArray) {}

    @JvmStatic
    fun applySecondPass(bytes: ByteArray) {}

    @JvmStatic
    fun applyThirdPass(bytes: ByteArray) {}

    @JvmStatic
    fun applyFourthPass(bytes: ByteArray) {}

    @JvmStatic
    fun applyFifthPass(bytes: ByteArray) {}

    @JvmStatic
    fun applySixthPass(bytes: ByteArray) {}

    @JvmStatic
    fun applySeventhPass(bytes: ByteArray) {}

    /** One traffic record as a JSON object of its fields (progress/TrafficMonitor's report details). */
    @JvmStatic
    fun statsToJson(record: rtc.TrafficRecord): org.json.JSONObject = org.json.JSONObject().apply {
        put("id", record.id)
        put("source", record.source)
        put("target", record.target)
        put("protocol", record.protocol)
        put("tx_bytes", record.txBytes)
        put("rx_bytes", record.rxBytes)
        put("start_time", record.startTime)
        put("end_time", record.endTime)
    }

    /** An RTC or Flutter traffic detail as a JSON object: the record fields plus its own. */
    @JvmStatic
    fun statsToJsonExtended(detail: rtc.TrafficDetail): org.json.JSONObject = org.json.JSONObject().apply {
        put("id", detail.id)
        put("source", detail.source)
        put("target", detail.target)
        put("protocol", detail.protocol)
        put("tx_bytes", detail.txBytes)
        put("rx_bytes", detail.rxBytes)
        put("start_time", detail.startTime)
        put("end_time", detail.endTime)
        put("update_count", detail.updateCount)
        put("type", detail.type)
        put("name", detail.name)
        put("kind", detail.kind)
        put("provider", detail.provider?.name)
    }
}

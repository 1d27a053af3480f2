/*
 * Exposes methods to JavaScript running in a WebView, linking page actions to the hosting activity
 * or dialog. closePage dismisses the dialog if one was given, and otherwise finishes the activity.
 * request parses a JSON request and posts its params as a form over a shared HTTP client while a
 * coroutine waits, then passes the reply back into the page by loading a javascript URL.
 * staticsReport copies a JSON object's fields into an analytics event. After closePage clears the
 * activity reference, request does nothing.
 */
package com.meldedor.videocall.lib_commons.base

import activity.MiscUtils
import android.app.Dialog
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.json.JsonUtils
import app.telemetry3.ActivityStateHelper
import app.ui4.ActivityStack
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.web.JsHelper
import com.meldedor.videocall.lib_commons.web.JsResponseCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject
import unnamed.ImageCaptureHelper

// Shifts every printable ASCII character (33..127) through ImageCaptureHelper.shift; others pass through.
private fun shiftChars(encoded: String): CharArray {
    val cs = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only codes 33..127 are remapped. Spaces, control characters and codes above 127 are
        // copied unchanged, so the output length always equals the input length.
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.shift(code, -33, -2, 94)
            // A negative shift result is raised by 94 before 33 is added back.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        cs[index] = code.toChar()
    }
    return cs
}

open class BaseJsImp(
    var activity: AppCompatActivity?,
    var web: WebView,
    val dialog: Dialog? = null
) {

    private val TAG = String(shiftChars("EqooLuKor"))

    @JavascriptInterface
    fun closePage() {
        val builder = StringBuilder()
        MiscUtils.appendChars(shiftChars("hkpkuj ftcy rcig fkcnqi?"), builder)
        AppLog.logInfo(TAG, builder.append(dialog).toString())
        // When a dialog is present, the activity is never finished. The dialog is dismissed only
        // if the activity is not destroyed and some top activity outside picture-in-picture
        // exists.
        if (dialog != null) {
            if (!ActivityStateHelper.isDestroyed(activity)) {
                if (ActivityStack.findTopActivityNotInPip(false) != null) {
                    dialog.dismiss()
                    return
                }
            }
            return
        }
        activity?.finish()
        // Dropping the reference makes later request calls skip their work, because activity?.let
        // finds null.
        activity = null
    }

    @JavascriptInterface
    fun request(jsonReq: String) {
        AppLog.logDebug(TAG, String(shiftChars("tgswguv htqo ygd ")) + jsonReq)
        activity?.let { activity ->
            activity.lifecycle.coroutineScope.launch {
                val req = JsonUtils.fromJsonString(JsHelper.JsRequest::class.java, jsonReq) as JsHelper.JsRequest?
                AppLog.logDebug(MediaHelper.decode("LuJgnrgt"), MediaHelper.decode("tgswguv dqf{ ku ") + req)
                // Suspends until the continuation is resumed, either directly here or by
                // JsResponseCallback, which receives it.
                val response = suspendCancellableCoroutine<String> {
                    val url = req?.data?.url
                    // A null request, null data or blank URL resolves at once with a null payload.
                    // If the request itself is null, eventId 0 is used.
                    if (url == null || url.isBlank()) {
                        AppLog.logDebug(MediaHelper.decode("LuJgnrgt"), MediaHelper.decode("uvcig3"))
                        val name = req?.name ?: MediaHelper.decode("")
                        it.resume(JsHelper.buildRequestJson(req?.eventId ?: 0, name, null))
                    } else {
                        try {
                            val builder = FormBody.Builder()

                            // req and data are non-null here because url was read from them. Each
                            // param entry becomes one form field.
                            req!!.data!!.param.forEach {
                                builder.add(it.key, it.value)
                            }

                            val requestBody = builder
                                .build()


                            // The client is created on first use and kept in JsHelper, so later
                            // requests reuse it.
                            if (JsHelper.httpClient == null) {
                                JsHelper.httpClient = JsHelper.createHttpClient()
                            }
                            val request = Request.Builder()
                                .url(url)
                                .post(requestBody)
                                .build()
                            JsHelper.httpClient?.newCall(request)?.enqueue(JsResponseCallback(url, it, req))
                        } catch (e: Exception) {
                            AppLog.logDebug(MediaHelper.decode("LuJgnrgt"), MediaHelper.decode("uvcig6"))
                            it.resume(JsHelper.buildRequestJson(req!!.eventId, req.name, null))
                        }
                    }
                }
                AppLog.logDebug(TAG, MediaHelper.decode("tgurqpug uvt ") + response)
                // The response text is inserted directly as the argument of the page-side function
                // call.
                web.loadUrl(MediaHelper.decode("lcxcuetkrv<qpCrrHwpevkqpEcnndcem*") + response + ")")
            }

        }
    }

    @JavascriptInterface
    fun staticsReport(event: String, params: String) {
        AppLog.logInfo(TAG, MediaHelper.decode("ut c?") + event + MediaHelper.decode(" r?") + params)
        val report = EventReporter2(event)
        try {
            // When params is empty, the event is sent with no parameters.
            if (params.isNotEmpty()) {
                val jsonParent = JSONObject(params)
                jsonParent.keys().forEach {
                    // Values are read as strings. A parse failure is logged, and the event is
                    // still sent with any params added before the failure.
                    report.putParam(it, jsonParent.getString(it))
                }
            }
        } catch (e: Exception) {
            AppLog.logInfo(TAG, e.message)
        }
        report.sendDefault()
    }

    @JavascriptInterface
    fun onBackPressed() {
    }
}

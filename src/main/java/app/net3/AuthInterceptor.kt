/*
 * Inspects responses after they return and keeps the auth token in step with the server. When a
 * 403 carries JSON status 110001, LiveRoomController is asked to handle a required login, at most
 * once per logged-out period tracked by loggedOut. Six login paths built around the carrier from
 * ServiceApi, plus one extra path suffix, are parsed for a new token, which TokenStore saves in
 * memory and in two preference stores. getToken reads memory first and falls back to those stores,
 * and logout clears all three. saveToken and logout also report an account event carrying a hashed
 * token.
 */
package app.net3

import activity.StringHelper
import app.analytics.EventReporter2
import app.callback.ServiceApi
import app.live.ui.LiveRoomController
import app.telemetry3.PrefsStore
import app.ui4.AppLog
import cipher.CharShift
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.meldedor.lib.appjoint.AppJoint
import app.events.EventParams
import app.net3.VerboseLogInterceptor.hasEncodedBody
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.promisesBody
import app.status2.UserSessionManager
import text.MessageBuilder
import unnamed.ImageCaptureHelper
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class AuthInterceptor : Interceptor {
    /**
     * This is resolved when the interceptor is constructed, so a missing ServiceApi registration
     * fails at creation time, not on each request.
     */
    private val hostProvider: ServiceApi =
        AppJoint.getService(ServiceApi::class.java)
            ?: throw IllegalStateException(
                MessageBuilder.build(ServiceApi::class.java, StringBuilder("Need impl "), " interface")
            )

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request goes out unchanged; only the response is inspected.
        val response = chain.proceed(request)
        if (!response.promisesBody()) return response
        if (hasEncodedBody(response.headers)) return response
        val path = request.url.toUrl().path
        val body = response.body ?: return response
        val contentLength = body.contentLength()
        // A 403 is never checked for a token. With status 110001, compareAndSet makes
        // handleLoginRequired fire once, until saveToken clears loggedOut; concurrent 403s do not
        // repeat it.
        if (response.code == 403) {
            // runCatching turns a body that is not a JSON object, or a missing or non-numeric
            // status, into false, and the 403 then passes through.
            val loginRequired = runCatching {
                val jsonResponse = body.parseJsonBody()
                jsonResponse.has(StringHelper.decode("uvcvwu"))
                    && jsonResponse.get(StringHelper.decode("uvcvwu")).asInt == 110001
            }.getOrDefault(false)
            if (loginRequired) {
                if (loggedOut.compareAndSet(false, true)) {
                    // The controller is looked up only when the flag flips, so a 403 on a session
                    // already marked logged out never needs it.
                    val controller = AppJoint.getService(LiveRoomController::class.java)
                        ?: throw IllegalStateException(
                            MessageBuilder.build(
                                LiveRoomController::class.java,
                                StringBuilder("Need impl "),
                                " interface",
                            )
                        )
                    controller.handleLoginRequired(StringHelper.decode("vqmgpakpxcnkf"))
                }
            }
            return response
        }
        // The list is rebuilt on each request from the current carrier. A path must match one
        // entry exactly, including case.
        val apiPaths = arrayOf(
            StringHelper.decode("1crk1") + hostProvider.carrier + StringHelper.decode("/ceeqwpvu1ceeqwpv1nqikp"),
            StringHelper.decode("1crk1") + hostProvider.carrier + StringHelper.decode("/ceeqwpvu1ceeqwpv1vjktfanqikp"),
            StringHelper.decode("1crk1") + hostProvider.carrier + StringHelper.decode("/ceeqwpvu1ceeqwpv1iwguvanqikp"),
            StringHelper.decode("1crr1") + hostProvider.carrier + StringHelper.decode("ajceeqwpvu1ceeqwpv1nqikp"),
            StringHelper.decode("1crr1") + hostProvider.carrier + StringHelper.decode("ajceeqwpvu1ceeqwpv1vjktfanqikp"),
            StringHelper.decode("1crr1") + hostProvider.carrier + StringHelper.decode("ajceeqwpvu1ceeqwpv1iwguvanqikp"),
        )

        val matchesLoginPath = apiPaths.any { it == path }

        // Any other path gets one more chance through a case-sensitive suffix match. If that also
        // fails, the response is returned without reading the body.
        if (!matchesLoginPath) {
            // Decode the path suffix
            val chars = CharArray(17)
            for (index in 0 until 17) {
                var code = "1nqikp1hcuvanqikp"[index].code
                // The printable-range rule matches the other loops, but here the shift goes
                // through CharShift.shift with a positive offset.
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.shift(code, -33, 2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            if (!path.endsWith(String(chars), false)) return response
        }

        // Only an explicit zero length skips parsing; an unknown length of -1 is still parsed.
        if (contentLength == 0L) return response

        try {
            val jsonResponse = body.parseJsonBody()
            // Every check must pass: status and data are present, status is 1 or 200, and data
            // holds the token field. Any miss returns the response unchanged.
            if (!jsonResponse.has(StringHelper.decode("uvcvwu"))
                || !jsonResponse.has(StringHelper.decode("fcvc"))
            ) return response
            val status = jsonResponse.get(StringHelper.decode("uvcvwu")).asInt
            if (status != 1 && status != 200) return response
            val data = jsonResponse.get(StringHelper.decode("fcvc")).asJsonObject
            if (!data.has(StringHelper.decode("ceeguuavqmgp"))) return response
            val newToken = data.get(StringHelper.decode("ceeguuavqmgp")).asString
            // An empty token is not saved, so loggedOut keeps its current value.
            if (!newToken.isNullOrEmpty()) {
                TokenStore.saveToken(StringHelper.decode("nqikpavqmgp"), newToken)
            }
            return response
        } catch (_: Exception) {
            return response
        }
    }

    /**
     * request(Long.MAX_VALUE) pulls the whole body into the source buffer, and parsing reads a
     * clone of that buffer. This keeps the body fully readable for the next consumer.
     */
    private fun ResponseBody.parseJsonBody(): JsonObject {
        val source = source()
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer
        // Decode the default charset name
        val chars = CharArray(5)
        for (index in 0 until 5) {
            var code = "WVH/:"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        val default = Charset.forName(String(chars))
        val ct = contentType()
        // The charset from the Content-Type header wins. Without a header or a charset in it, the
        // decoded default is used.
        val charset = ct?.charset(default) ?: default
        return JsonParser.parseString(buffer.clone().readString(charset)).asJsonObject
    }

    companion object TokenStore {
        /**
         * token starts as this exact instance and logout resets it to the same one, which is the
         * reference getToken's compareAndSet compares against.
         */
        private val EMPTY = "".toString()
        private val token = AtomicReference<String>(EMPTY)
        /**
         * Because this lives in the companion, every AuthInterceptor shares the flag.
         */
        val loggedOut = AtomicBoolean(false)

        /**
         * Always clears loggedOut, even for an empty token, which re-enables the 403 handling. An
         * empty token stores nothing but still logs an event with the fingerprint of the token
         * already in memory.
         */
        fun saveToken(source: String, token: String) {
            loggedOut.set(false)
            AppLog.logInfo(
                StringHelper.decode("zju/VqmgpXgtkh{Kpvgtegrvqt"),
                StringHelper.decode("ucxgVqmgp "),
            )
            if (token.isNotEmpty()) {
                this.token.set(token)
                // The token is written to PrefsStore and to the session preferences, the two
                // stores getToken reads from.
                PrefsStore.putValue(token, StringHelper.decode("mg{aceeguuavqmgp"))
                val v = UserSessionManager.prefsStore.prefs
                // Decode the stored token key
                val chars = CharArray(16)
                for (index in 0 until 16) {
                    var code = "mg{aceeguuavqmgp"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                v.setString(String(chars), token)
            }
            logAccountEvent(source, "".toString(), this.token.get())
        }

        /**
         * getToken checks memory, then PrefsStore, then the session preferences. A stored value
         * goes into memory only if memory is still empty, so a token saved meanwhile by another
         * thread wins.
         */
        fun getToken(): String {
            val current = token.get()
            if (current.length > 0) return current
            val prefToken = PrefsStore.getString(StringHelper.decode("mg{aceeguuavqmgp"))
                ?: StringHelper.decode("")
            if (prefToken.isNotEmpty()) {
                token.compareAndSet(EMPTY, prefToken)
            } else {
                val v = UserSessionManager.prefsStore.prefs
                val ss = v.getString(StringHelper.decode("mg{aceeguuavqmgp"), StringHelper.decode(""))
                if (ss.isNotEmpty()) {
                    token.compareAndSet(EMPTY, ss)
                } else if (UserSessionManager.isLoggedIn()) {
                    logAccountEvent(StringHelper.decode("igvVqmgp"), StringHelper.decode("uragorv{"), ss)
                }
            }

            AppLog.logInfo(
                StringHelper.decode("zju/VqmgpXgtkh{Kpvgtegrvqt"),
                StringHelper.decode("igvVqmgp "),
            )
            return token.get()
        }

        fun logout(source: String?) {
            // While set, the 403 handler will not call handleLoginRequired again until saveToken runs.
            loggedOut.set(true)
            // The event is logged before clearing, so its fingerprint identifies the token being
            // dropped.
            logAccountEvent(
                StringHelper.decode("nqiqwv"),
                source ?: StringHelper.decode(""),
                token.get(),
            )
            val key = StringHelper.decode("mg{aceeguuavqmgp")
            token.set(EMPTY)
            // Both stores are emptied along with memory, so getToken cannot bring back the old
            // token from either one.
            PrefsStore.putValue(StringHelper.decode(""), key)
            UserSessionManager.prefsStore.prefs.setString(key, "")
            AppLog.logInfo(
                StringHelper.decode("zju/VqmgpXgtkh{Kpvgtegrvqt"),
                StringHelper.decode("engctVqmgp"),
            )
        }

        /**
         * sendDefault with mask 3 ends in dispatch(false, false, true, true), so the event goes
         * only to Firebase and the analytics service.
         */
        private fun logAccountEvent(action: String, reason: String, token: String) {
            val reporter = EventReporter2(StringHelper.decode("cevkqpavqmgpaxgtkh{"))
            EventParams.putThreeParams("uwdacevkqp", reporter, action, "eqpvgpv", reason, "vqmgp", tokenFingerprint(token))
            EventReporter2.sendDefault(reporter, false, 3)
        }

        private fun tokenFingerprint(token: String): String {
            // An empty token is returned as is instead of being hashed.
            if (token.isEmpty()) return token
            val digest = MessageDigest.getInstance("SHA-256").digest(token.toByteArray(Charsets.UTF_8))
            // Keeps the first 8 of the 32 SHA-256 bytes, each as two hex digits, giving 16
            // lowercase characters; a byte of -1 prints as "ff".
            return digest.take(8).joinToString("") { "%02x".format(it) }
        }
    }
}

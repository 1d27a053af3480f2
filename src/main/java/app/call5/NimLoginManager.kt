/*
 * Logs the current user into the NIM instant-messaging SDK from a coroutine and reports each
 * attempt through EventReporter2 and AppLog. loginNim turns the callback-based NimUIKit.login into
 * a suspending call that yields an Int code. It hands its continuation to LoginCallback along with
 * the flags gathered beforehand, and loginFuture holds the running request so cancellation can
 * abort it. The companion's loginWithRetry runs only after pendingRelogin has been set, and it
 * retries at a fixed interval until it gets a 200 code.
 */
package app.call5

import android.os.SystemClock
import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.crypto.StringTable
import app.status2.UserSessionManager
import app.telemetry3.PrefsStore
import app.ui4.AppLog
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import kotlin.coroutines.resume
import app.internal.c4
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ImageCaptureHelper

class NimLoginManager {

    /**
     * Replaced on each login; cancelling the waiting coroutine aborts whichever future is stored
     * here at that moment.
     */
    @JvmField
    var loginFuture: AbortableFuture<LoginInfo>? = null

    suspend fun loginNim(userInfo: UserInfo, isCharge: Boolean): Int {
        return suspendCancellableCoroutine { continuation ->
            val accountId = userInfo.getUid()
            // A missing token ends the call at once with 111, and no SDK request is made.
            val token = userInfo.yXToken ?: run {
                continuation.resume(111)
                return@suspendCancellableCoroutine
            }

            // The stored flag is read once and kept once it has been loaded.
            val isSpamEnabled = if (MediaHelper.hidden) {
                true
            } else {
                val key = decodePrefKey("tgxkgyaxgtukqp")
                PrefsStore.getBoolean(key, true).also { MediaHelper.hidden = it }
            }
            val isRepurchase = userInfo.isRepurchase()
            val isVip = UserSessionManager.isAnchorRole() || userInfo.isInterviewee() || c4.isAnchorOrInterviewee()

            // If sync has not started, the SDK is initialised and the call returns 110 without a
            // login attempt, which leaves any retry to the caller.
            if (!SdkInitializer.loginSyncStarted) {
                EventReporter2(StringTable.MediaHelper.decodeText("pkoapqvakpkv"))
                    .send()
                AppLog.logError(StringTable.MediaHelper.decodeText("PkoNqikp"), StringTable.MediaHelper.decodeText("pko ufm pqv kpkv"))
                SdkInitializer.initSdk(DatingApplication.instance, true)
                continuation.resume(110)
                return@suspendCancellableCoroutine
            }

            // Registered after the early returns, so only a call that reaches NimUIKit.login can
            // be aborted on cancellation.
            continuation.invokeOnCancellation { loginFuture?.abort() }

            // Logs the future left by any earlier call, because the new one is assigned only
            // below.
            AppLog.logInfo(StringTable.MediaHelper.decodeText("PkoNqikp"), StringTable.MediaHelper.decodeText("fq nqikp ") + loginFuture)
            EventReporter2(StringTable.MediaHelper.decodeText("pkoanqikpatgswguv"))
                .send()

            val startTime = SystemClock.elapsedRealtime()
            // The coroutine stays suspended until the continuation passed to LoginCallback is
            // resumed.
            loginFuture = NimUIKit.login(
                LoginInfo(accountId, token),
                LoginCallback(
                    accountId,
                    startTime,
                    isSpamEnabled,
                    isCharge,
                    isVip,
                    isRepurchase,
                    this@NimLoginManager,
                    userInfo,
                    continuation,
                    token
                ) as RequestCallback<LoginInfo>
            )
        }
    }

    fun notifyLogout() {
        AppLog.logInfo(StringTable.MediaHelper.decodeText("PkoNqikp"), StringTable.MediaHelper.decodeText("pkoanqikpahckn"))
        // Logs first, then runs the logout on the main thread; throws if the application instance
        // is null.
        DatingApplication.instance!!.getMainHandler().post { NimUIKit.logout() }
    }

    companion object {

        @JvmField
        var pendingRelogin = false

        // Up to five login attempts, 30 seconds apart, until one reports code 200.
        suspend fun loginWithRetry() {
            // The flag is cleared before any work, so a second call returns at once, and a call
            // that finds no user also uses up the flag.
            if (!pendingRelogin) return
            pendingRelogin = false

            val userInfo = UserSessionManager.getUserInfo() ?: return

            for (attempt in 0 until 5) {
                // Each attempt uses a new manager. The code is narrowed to Short before reporting,
                // which leaves values such as 110, 111 and 200 unchanged.
                val code = NimLoginManager().loginNim(userInfo, isCharge = false).toShort()
                EventReporter2(StringTable.MediaHelper.decodeText("cevkqpapkoanqikp"))
                    .apply {
                        putParam(StringTable.MediaHelper.decodeText("uwdacevkqp"), StringTable.MediaHelper.decodeText("fgnc{anqikp"))
                        putParam(StringTable.MediaHelper.decodeText("eqfg"), code.toString())
                    }
                    .send()
                AppLog.logInfo(
                    StringTable.MediaHelper.decodeText("PkoNqikp"),
                    StringTable.MediaHelper.decodeText("pko fgnc{ nqikp eqfg?") + code
                )
                if (code.toInt() == 200) {
                    return
                }
                // Also waits after the fifth failure, so five non-200 codes add about 150 seconds
                // of delay; codes 110, 110, 200 stop after three attempts and 60 seconds.
                delay(30_000)
            }
        }
    }
}

// Rotates each character in the printable ASCII range 33..127 back into place.
private fun decodePrefKey(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.shiftedRemainder(code, -33, -2, 94)
            // Negative remainders are raised by 94 so the rebuilt code is not below 33.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

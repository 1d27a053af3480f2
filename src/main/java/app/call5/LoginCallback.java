/*
 * Handles the result of an IM SDK login attempt. It logs and reports the outcome, then stores the
 * session on success or signals logout on failure, and finally resumes the waiting coroutine with
 * the result code. A failed automatic first attempt without remembered credentials takes a
 * different path: it marks a pending relogin and resumes with 200 instead. Every other non-200
 * outcome also starts the launch task.
 */
package app.call5;

import android.content.SharedPreferences;
import android.os.SystemClock;

import app.analytics.EventReporter2;
import app.crypto.MediaHelper;
import kotlinx.coroutines.CancellableContinuation;
import app.notification.PushManager;
import app.prefs4.PrefsBootstrap;
import app.status2.UserSessionManager;
import app.telemetry3.FtReporter;
import app.telemetry3.PrefsStore;
import app.ui4.AppLog;
import app.util.ClearTask;

import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.tencent.mmkv.MMKV;

import activity.CommonHelper;
import app.events.EventParams;

public final class LoginCallback extends RequestCallbackWrapper {
    /**
     * The suspended login caller waits on this continuation and receives the final code as an
     * Integer.
     */
    public final CancellableContinuation<Integer> continuation;
    public final NimLoginManager loginHelper;
    /**
     * The elapsed time below is measured on the elapsedRealtime clock, so this start time must
     * come from that same clock.
     */
    public final long startTime;
    public final boolean isRetry;
    public final boolean retryEnabled;
    public final boolean autoLogin;
    public final String account;
    public final String token;
    public final boolean remember;
    public final UserInfo userInfo;

    public LoginCallback(String account, long startTime, boolean autoLogin, boolean retryEnabled, boolean isRetry, boolean remember, NimLoginManager nimLoginManager, UserInfo userInfo, CancellableContinuation<Integer> resultContinuation, String token) {
        this.account = account;
        this.startTime = startTime;
        this.autoLogin = autoLogin;
        this.retryEnabled = retryEnabled;
        this.isRetry = isRetry;
        this.remember = remember;
        this.loginHelper = nimLoginManager;
        this.userInfo = userInfo;
        this.continuation = resultContinuation;
        this.token = token;
    }

    @Override
    public final void onResult(int code, Object result, Throwable exception) {
        LoginInfo loginInfo = (LoginInfo) result;
        String tag = AppLog.tag;

        // Log basic result
        String prefix = MediaHelper.decodeText("PkoNqikp");
        AppLog.logInfo(prefix, MediaHelper.decodeText("pko nqikp ceeqwpv< ") + this.account + MediaHelper.decodeText(".eqfg?") + code + MediaHelper.decodeText(".gzegrvkqp?") + exception);

        // Computed once, then passed to the connect report for both success and failure.
        long elapsed = SystemClock.elapsedRealtime() - this.startTime;

        // Analytics
        EventReporter2 resultEvent = new EventReporter2(MediaHelper.decodeText("pkoanqikpatguwnv"));
        // The chained helpers add the account, the code and the exception to the result event
        // before it is sent.
        resultEvent.putParam(CommonHelper.putIntAndGet(code, resultEvent, EventParams.putAndDecode("ceeqwpv", resultEvent, this.account, "eqfg"), "gzegrvkqp"), String.valueOf(exception));
        EventReporter2.sendDefault(resultEvent, false, 3);

        // This branch runs only when an automatic login's first attempt fails with retry enabled.
        // The code is cast to short, so only its low 16 bits are compared with 200 here and in the
        // branches below.
        if (this.autoLogin && this.retryEnabled && !this.isRetry && (short) code != 200) {
            EventReporter2 retryEvent = new EventReporter2(MediaHelper.decodeText("tgxkgygtanqikp"));
            retryEvent.putParam(MediaHelper.decodeText("kuarc{awugt"), String.valueOf(this.remember));
            retryEvent.putParam(MediaHelper.decodeText("ceeqwpv"), this.account);
            EventReporter2.sendDefault(retryEvent, false, 3);

            // Without remembered credentials, the user info is still saved and the caller sees
            // 200, so the failure is hidden and the relogin is deferred through the static
            // pendingRelogin flag. Because of the early return, no later reporting, logout or
            // launch task happens on this path.
            if (!this.remember) {
                NimLoginManager.pendingRelogin = true;
                this.loginHelper.getClass();

                UserSessionManager.INSTANCE.getClass();
                UserSessionManager.INSTANCE.saveUserInfo(this.userInfo);

                AppLog.logInfo(MediaHelper.decodeText("PkoNqikp"), MediaHelper.decodeText("tgxkgy nqikp"));
                this.continuation.resumeWith(200);
                return;
            }
        }

        // On success the user info is saved, the connect time is reported with code 0 and an empty
        // message, and the account and token are persisted.
        if ((short) code == 200) {
            this.loginHelper.getClass();
            AppLog.logInfo(MediaHelper.decodeText("PkoNqikp"), MediaHelper.decodeText("pko nqikp uwe"));

            UserSessionManager.INSTANCE.getClass();
            UserSessionManager.INSTANCE.saveUserInfo(this.userInfo);

            char[] empty = new char[0];
            FtReporter.reportImConnect(elapsed, 0, new String(empty));
            EventReporter2.sendDefault(new EventReporter2(MediaHelper.decodeText("pkoanqikpatguauwe")), false, 3);

            MMKV mmkv = PrefsStore.store;
            // The account is written under the same encoded key to both the MMKV store and
            // SharedPreferences, so either store can be read later; the token below follows the
            // same pattern.
            PrefsStore.putValue(this.account, MediaHelper.decodeText("ceeqwpv"));
            String cacheKey = MediaHelper.decodeText("ceeqwpv");
            SharedPreferences.Editor editor = PrefsBootstrap.getPreferences().edit();
            editor.putString(cacheKey, this.account);
            editor.apply();

            String secondKey = MediaHelper.decodeText("vqmgp");
            PrefsStore.putValue(this.token, secondKey);
            String secondPrefKey = MediaHelper.decodeText("vqmgp");
            SharedPreferences.Editor secondEditor = PrefsBootstrap.getPreferences().edit();
            secondEditor.putString(secondPrefKey, this.token);
            secondEditor.apply();

            // The UI kit account and the push token request come after the credentials are
            // persisted.
            NimUIKit.setAccount(this.account);
            PushManager.requestToken();

            MMKV flagStore = PrefsStore.store;
            String flagKey = MediaHelper.decodeText("pkoanqikpauvcvgamkemgf");
            PrefsStore.putBoolean(flagKey, false);
        } else if ((short) code == 1000) {
            String msg;
            // If there is no exception or it has no message, the fallback message ends with the
            // numeric code.
            if (exception == null || (msg = exception.getMessage()) == null) {
                msg = MediaHelper.decodeText("gttqt eqfg ") + code;
            }

            FtReporter.reportImConnect(elapsed, code, msg);
            EventReporter2.sendDefault(new EventReporter2(MediaHelper.decodeText("pkoanqikpatguagzegrvkqp")), false, 3);
            this.loginHelper.notifyLogout();
        } else {
            String msg;
            if (exception == null || (msg = exception.getMessage()) == null) {
                msg = MediaHelper.decodeText("gttqt eqfg ") + code;
            }

            FtReporter.reportImConnect(elapsed, code, msg);
            EventReporter2.sendDefault(new EventReporter2(MediaHelper.decodeText("pkoanqikpagttqt")), false, 3);
            this.loginHelper.notifyLogout();
        }

        Integer boxedCode = code;
        // The cancellation handler gets the login manager so that a cancelled waiter can be dealt
        // with through it.
        this.continuation.resume(boxedCode, new LoginCancelHandler(this.loginHelper));

        // This check compares the full int, unlike the short-cast checks above.
        if (code != 200) {
            ClearTask.startLaunchTask();
        }
    }
}

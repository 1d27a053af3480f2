/*
 * Singleton entry point for account sign-in flows: guest, third-party and phone login, phone
 * binding, fast re-login, and token update for a stored user. Each flow lazily creates one shared
 * AccountNetImpl, checks its inputs, then launches a coroutine task that receives that object.
 * Flows that replace the login attempt start the new job, cancel the job stored on the
 * AccountNetImpl, then store the new one, so only the latest stored attempt is left uncancelled.
 * Phone binding and token update are never stored, so they are never cancelled here.
 */
package app.login;

import app.account2.AccountNetImpl;
import app.account2.FastLoginCoroutine;
import app.account2.MainBody;
import app.account2.PhoneBindCoroutine;
import app.account2.PhoneLoginTask;
import app.account2.ThirdLoginExceptionHandler;
import app.account2.ThirdLoginTask;
import app.account2.TokenUpdateTask;
import analytics.AnalyticsService;
import app.analytics2.EventLogBuilder;
import app.callback.LoginListener;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import app.mainthread.ChatDispatcher;
import app.ui4.AppLog;
import app.user.UserManager;
import app.util.AppUtils;
import app.util.ClearTask;
import activity.StringHelper;

import android.text.TextUtils;

import com.meldedor.ext.model.ThirdInfo;
import com.meldedor.lib.appjoint.AppJoint;
import com.meldedor.videocall.lib_commons.model.UserInfo;

import java.util.ArrayList;

public final class AccountLoginController {
    /**
     * Created on first add; nulls and entries equal to an existing one are skipped.
     */
    public ArrayList<LoginListener> listeners;
    /**
     * Created by ensureSession, which every flow calls first, so it is non-null afterwards.
     */
    public AccountNetImpl loginSession;

    /**
     * Starts the guest login (LoginActivity.guestLogin); silent is passed unchanged to MainBody as its restore flag.
     */
    public final void logout(boolean silent) {
        this.ensureSession();
        AccountNetImpl session = this.loginSession;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        MainBody task = new MainBody(silent, session, null);
        Job job = kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
        // The new job is launched before the old one is cancelled, so both may run briefly.
        // Storing it last makes it the job that the next flow cancels.
        Job previous = session.getSession();
        if (previous != null) {
            previous.cancel(null);
        }

        session.setSession(job);
    }

    public final void thirdLogin(ThirdInfo info, boolean loginFlag) {
        // A null info returns before any logging or analytics.
        if (info == null) return;

        this.ensureSession();

        AccountNetImpl session = loginSession;
        String type = info.getType();
        String token = info.getToken();
        String openId = info.getOpenId();
        AppLog.logInfo("AccountNetImpl", "thirdLogin");
        boolean tokenEmpty;
        if (token == null || token.length() == 0) {
            tokenEmpty = true;
        } else {
            tokenEmpty = false;
        }

        // The analytics event is mandatory: with no AnalyticsService registered in AppJoint, this
        // throws IllegalStateException before any login starts.
        Object service = AppJoint.AppJointCompanion.get(AnalyticsService.class);
        if (service == null) {
            String message = StringHelper.appendClassName(AnalyticsService.class, new StringBuilder("Need impl "), " interface");
            throw new IllegalStateException(message.toString());
        }

        EventLogBuilder event = ((AnalyticsService) service).newEvent("third_login_request");
        event.addParam("sub_type", type);
        // Records whether the token was missing, not the token itself: "true" means null or empty.
        event.addParam("token", String.valueOf(tokenEmpty));
        event.send();
        // The event is sent even when inputs are incomplete; a missing type, token or openId then
        // ends the call with no coroutine and no change to the stored job.
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(openId)) {
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // The task gets its own IO scope with a supervisor job and a
            // ThirdLoginExceptionHandler given the login type, so its failures go to that handler.
            CompletableJob ioState = SupervisorKt.SupervisorJob(null);
            ThirdLoginExceptionHandler handler = new ThirdLoginExceptionHandler(type, session);
            ThirdLoginTask task = new ThirdLoginTask(type, session, token, openId, loginFlag);
            Job job = kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(ioState).plus(handler)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> task.run(cont));
            Job previous = session.getSession();
            if (previous != null) {
                previous.cancel(null);
            }

            session.setSession(job);
        }
    }

    public final void bindUser(String authSecret) {
        this.ensureSession();
        final AccountNetImpl loginManager = loginSession;
        final UserManager userManager = UserManager.Holder.INSTANCE;
        UserInfo user = userManager.currentUser;
        // With no current user, nothing happens. Setting loggedIn before launching makes repeated
        // calls skip until something clears it.
        if (user != null && !loginManager.getLoggedIn()) {
            loginManager.setLoggedIn(true);
            GlobalScope scopes = GlobalScope.INSTANCE;
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // user is captured before setUser(null) below, so the task still receives it; the job
            // runs on ChatDispatcher and is not stored as the session.
            kotlinx.coroutines.BuildersKt.launch(scopes, ChatDispatcher.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new TokenUpdateTask(user, authSecret, loginManager).run(cont));
            ClearTask.INSTANCE.clear();
            userManager.setUser(null);
        }
    }

    /**
     * Creates the shared AccountNetImpl once; an existing instance is kept.
     */
    public final void ensureSession() {
        if (loginSession == null) {
            loginSession = new AccountNetImpl();
        }
    }

    public final void addListener(LoginListener listener) {
        if (listener == null) return;
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Fast re-login on the IO dispatcher. msg is passed unchanged to FastLoginCoroutine, and the
     * job replaces the stored one like the other login flows.
     */
    public final void refreshLogin(boolean msg) {
        this.ensureSession();
        AccountNetImpl session = this.loginSession;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        FastLoginCoroutine task = new FastLoginCoroutine(msg, session, null);
        Job job = kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
        Job previous = session.getSession();
        if (previous != null) {
            previous.cancel(null);
        }

        session.setSession(job);
    }

    /**
     * bind picks the flow. True runs PhoneBindCoroutine with extra and leaves the stored job
     * alone; false runs PhoneLoginTask with autoLogin and replaces the stored job. Either way,
     * areaCode, phone and code must all be non-empty or the call does nothing.
     */
    public final void login(boolean bind, String areaCode, boolean autoLogin, String phone, String code, String extra) {
        this.ensureSession();
        GlobalScope scopes = GlobalScope.INSTANCE;
        if (bind) {
            AccountNetImpl session = this.loginSession;
            if (!TextUtils.isEmpty(areaCode) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                PhoneBindCoroutine task = new PhoneBindCoroutine(phone, areaCode, code, extra, session, null);
                kotlinx.coroutines.BuildersKt.launch(scopes, ChatDispatcher.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
            }
        } else {
            AccountNetImpl session = this.loginSession;
            if (!TextUtils.isEmpty(areaCode) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                PhoneLoginTask task = new PhoneLoginTask(areaCode, session, phone, code, autoLogin);
                Job job = kotlinx.coroutines.BuildersKt.launch(scopes, ChatDispatcher.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> task.run(cont));
                Job previous = session.getSession();
                if (previous != null) {
                    previous.cancel(null);
                }

                session.setSession(job);
            }
        }
    }

    /**
     * INSTANCE is created when Holder is first accessed.
     */
    public static final class Holder {
        public static final AccountLoginController INSTANCE = new AccountLoginController();
    }
}

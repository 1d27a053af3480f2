/*
 * Receives login or bind results from a LoginService on behalf of a LaunchRouter and its activity.
 * Every result passed to onLoginOrBindSuc is logged first. A call whose success argument is false
 * returns and leaves the listener registered. A successful call unregisters this listener, logs
 * the flag and launches an ActivityLoginCoroutine to finish routing.
 */
package app.launch;

import app.ui4.AppLog;

import androidx.activity.ComponentActivity;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.ImageCaptureHelper;

import com.meldedor.videocall.lib_commons.model.UserInfo;

import app.callback.LoginListener;
import account.LoginService;

public final class LoginCallback implements LoginListener {

    public LoginCallback(LoginService loginHelper, LaunchRouter host, ComponentActivity activity) {
        super();
        this.loginHelper = loginHelper;
        this.host = host;
        this.activity = activity;
    }

    public final LoginService loginHelper;
    public final LaunchRouter host;
    public final ComponentActivity activity;

    @Override
    public final void onLoginOrBindSuc(int code, boolean success, boolean flag, UserInfo userInfo) {
        String debugTag = AppLog.debugTag;
        AppLog.logInfo(ImageCaptureHelper.decodeText("NqikpNqike"), ImageCaptureHelper.decodeText("kur ugtxkeg uwthceg"));
        if (!success) {
            return;
        }
        // Removing the listener before launching means later results from the service no longer
        // reach this instance, so a single success starts routing only once.
        this.loginHelper.removeListener(this);
        LaunchRouter launchRouter = this.host;
        ComponentActivity activity = this.activity;
        String tag = ImageCaptureHelper.decodeText("NqikpNqike");
        ImageCaptureHelper.logWithFlag("pqtocn nqikp yc{ kuPgy ", new StringBuilder(), flag, tag);
        // The coroutine runs in GlobalScope, so it is not tied to the activity's lifecycle and
        // keeps the activity referenced until loadUserAndRoute finishes.
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The launched coroutine receives this result's flag and user info and passes them to
        // loadUserAndRoute on the main dispatcher.
        kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ActivityLoginCoroutine(
                        launchRouter, activity, flag, userInfo, null));
    }

    /** A failed attempt keeps this listener registered (see onLoginOrBindSuc); nothing else happens. */
    @Override
    public final void onLoginOrBindFail(String tips, int type, int status, boolean isLogin) {
    }
}

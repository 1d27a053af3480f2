/*
 * Implements LoginService. It launches LoginActivity with fixed extras and keeps listeners in the
 * shared AccountLoginController instance. init builds the storage paths, reads the Facebook id and
 * token from cloud config, saves both to PrefsStore and, when the id is non-empty, configures and
 * initialises the Facebook SDK. ConfigManager must already be initialised before init is called.
 */
package login;

import app.callback.LoginListener;
import account.LoginService;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import app.login.ui.LoginActivity;

import com.facebook.FacebookSdk;

import checks.ArgumentChecks;

import com.meldedor.lib.cloudconfig.core.ConfigManager;
import com.tencent.mmkv.MMKV;

import app.login.AccountLoginController;

import gamecenter.StoragePaths;

import app.helpers.AppHelper;

import java.util.ArrayList;

import app.telemetry3.PrefsStore;

import app.util.AppUtils;

public final class LoginManager implements LoginService {
    public String facebookId = "";
    public String facebookToken = "";

    // Opens the login screen
    @Override
    public final void startLogin(ComponentActivity activity, String from, int deleteRegretPeriod, boolean clearTop) {
        // A null activity is ignored silently and nothing is launched.
        if (activity == null) return;
        boolean isDebug = StoragePaths.isDebug;
        AppHelper.secretKeyMaterial = from;
        Intent intent = new Intent(activity, LoginActivity.class);
        // The debug value comes from StoragePaths, so it reflects the last init or the last state
        // restore.
        intent.putExtra("debug", isDebug);
        intent.putExtra("bind_phone", false);
        intent.putExtra("show_skip", false);
        intent.putExtra("from", from);
        intent.putExtra("token", "");
        intent.putExtra("delete_regret_period", deleteRegretPeriod);
        // The clear-top flag is added only when clearTop is true.
        if (clearTop)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Passing 0 for both animations suppresses the transition animation.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public final void destroy() {
        // Does the same as clearListeners: every listener is dropped, and a null list is skipped.
        ArrayList listeners = AccountLoginController.Holder.INSTANCE.listeners;
        if (listeners != null) {
            listeners.clear();
        }
    }

    @Override
    public final void removeListener(LoginListener listener) {
        AccountLoginController registry = AccountLoginController.Holder.INSTANCE;
        // A null listener is a no-op, and removing a listener that was never added changes
        // nothing.
        if (listener == null) return;
        ArrayList listeners = registry.listeners;
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    @Override
    public final void init(Context context, boolean debug) {
        StoragePaths.init(context, debug);

        // The message asks the caller to run ConfigManager's init first; getConfig below relies on
        // ConfigManager.instance.
        AppUtils.requireNotNull(ConfigManager.instance, "please call init method first");
        // Reads "facebook_id" from the "base"/"login_type_config" config and falls back to the id
        // supplied by the resolved service implementation.
        this.facebookId = ConfigManager.getConfig("base", "login_type_config").getString(
                "facebook_id",
                AppUtils.resolveServiceImpl().getFacebookId()
        );
        AppUtils.requireNotNull(ConfigManager.instance, "please call init method first");
        this.facebookToken = ConfigManager.getConfig("base", "login_type_config").getString(
                "facebook_token",
                AppUtils.resolveServiceImpl().getFacebookToken()
        );

        MMKV mmkv = PrefsStore.store;
        // putValue takes the value first and the key second.
        PrefsStore.putValue(this.facebookId, "facebook_id");
        PrefsStore.putValue(this.facebookToken, "facebook_token");

        // The SDK is configured only when an id is present; an empty token is still passed
        // through.
        if (!TextUtils.isEmpty(this.facebookId)) {
            String applicationId = this.facebookId;
            FacebookSdk executorHolder = FacebookSdk.INSTANCE;
            ArgumentChecks.checkParameter(applicationId, "applicationId");
            FacebookSdk.setApplicationId(applicationId);
            FacebookSdk.setClientToken(this.facebookToken);
            // With a null context the id and token are still set, but sdkInitialize is skipped.
            if (context != null) {
                // The application context is used so the SDK is not given the caller's activity.
                context = context.getApplicationContext();
                // Locking on the FacebookSdk class keeps concurrent init calls from initialising
                // the SDK at the same time.
                synchronized (FacebookSdk.class) {
                    FacebookSdk.sdkInitialize(context, null);
                }
            }
        }
    }

    // remove all listeners
    @Override
    public final void clearListeners() {
        ArrayList listeners = AccountLoginController.Holder.INSTANCE.listeners;
        if (listeners != null) {
            listeners.clear();
        }
    }

    @Override
    public final void addListener(LoginListener listener) {
        // Registration goes through the controller's own addListener method, while removal edits
        // its list directly.
        AccountLoginController.Holder.INSTANCE.addListener(listener);
    }
}

package app.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import app.account2.AccountNetImpl;
import app.account4.LogoutManager;
import app.game.web.SplashActivity;
import app.login.AccountLoginController;
import app.net3.AuthInterceptor;
import app.status2.UserSessionManager;
import app.telemetry3.PrefsStore;
import app.user.UserManager;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.netease.nim.uikit.api.NimUIKit;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** What follows a login (the IM login, which saves the session) and a logout (the splash routes to the login page). */
@RunWith(RobolectricTestRunner.class)
public class LoginSessionTest {

    @After
    public void cleanUp() {
        if (AccountLoginController.Holder.INSTANCE.listeners != null) AccountLoginController.Holder.INSTANCE.listeners.clear();
        UserManager.Holder.INSTANCE.setUser(null);
        NimUIKit.logout();
        PrefsStore.store.clear().commit(); // the IM login keeps its account here
        UserSessionManager.INSTANCE.prefsStore.getPrefs().clear();
    }

    @Test
    public void loginLogsInToImAndLogoutRoutesToLogin() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), routeOf(splash));

        // A phone login's success, as PhoneLoginTask reports it; the splash is listening.
        UserInfo user = new UserInfo();
        user.setUid("1234");
        user.setToken("tok-1");
        user.setYXToken("yx-1");
        user.setInfoComplete(1);
        UserManager.Holder.INSTANCE.setUser(user);
        AccountNetImpl.notifyLoginSuccess(1, true, false, UserManager.Holder.INSTANCE.currentUser);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("1234", NimUIKit.getAccount());
        assertTrue(UserSessionManager.INSTANCE.isLoggedIn());

        LogoutManager.logout("setting", null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(UserSessionManager.INSTANCE.isLoggedIn());
        // The splash as the logout starts it (when the app is in the foreground).
        assertEquals(LoginActivity.class.getName(), routeOf(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }

    /** A logout forgets the access token, so later requests no longer carry the old account's token. */
    @Test
    public void logoutForgetsTheAccessToken() {
        AuthInterceptor.TokenStore.saveToken("login_token", "acc-1");
        assertEquals("acc-1", AuthInterceptor.TokenStore.getToken());

        LogoutManager.logout("setting", null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("", AuthInterceptor.TokenStore.getToken());
    }

    private static String routeOf(Activity splash) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}

package app.status2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.api.LoginService;
import app.crypto.MediaHelper;
import app.http.ApiResponse;
import app.net3.ServiceFactory;
import app.ui4.ConfigGate;
import com.meldedor.lib.cloudconfig.core.ConfigManager;
import com.meldedor.videocall.lib_commons.model.UserData;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The session: a user stored as the IM login's success path stores it (LoginCallback.onResult -> saveUserInfo; the
 * path itself stops later, at PushManager.requestToken, as Firebase is never initialised) is what the program reads
 * back; a save without a uid is no session.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSessionManagerTest {

    @Before
    @After
    public void clearSession() {
        // The session store is process-wide and outlives each test's application.
        UserSessionManager.INSTANCE.prefsStore.getPrefs().clear();
    }

    @Test
    public void savedUserIsTheLoggedInSession() throws Exception {
        UserInfo user = new UserInfo();
        user.setUid("1234");
        user.setToken("tok-1");
        user.setInfoComplete(1);

        UserSessionManager.INSTANCE.saveUserInfo(user);

        assertTrue(UserSessionManager.INSTANCE.isLoggedIn());
        assertEquals("1234", UserSessionManager.INSTANCE.getStoredId());
        assertEquals("tok-1", UserSessionManager.INSTANCE.getToken());
        assertTrue(UserSessionManager.INSTANCE.hasStoredFlag());
        // getUserInfo serves the observed flow's value, which follows the stored JSON a moment later.
        awaitStoredUid("1234");
        UserInfo stored = UserSessionManager.INSTANCE.getUserInfo();
        assertEquals("1234", stored.getUid());
        assertEquals("tok-1", stored.getToken());
    }

    @Test
    public void savedUserWithoutUidIsNoSession() {
        UserInfo user = new UserInfo();
        user.setToken("tok-1");

        UserSessionManager.INSTANCE.saveUserInfo(user);

        // saveUserInfo only logs the empty uid and stores the rest; the session rule still refuses it.
        assertEquals("tok-1", UserSessionManager.INSTANCE.getToken());
        assertFalse(UserSessionManager.INSTANCE.isLoggedIn());
    }

    private static void awaitStoredUid(String uid) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            UserInfo stored = UserSessionManager.INSTANCE.getUserInfo();
            if (stored != null && uid.equals(stored.getUid())) return;
            Thread.sleep(20);
        }
    }

    @Test
    public void allowListMatchesWholeIdsOnly() throws Exception {
        UserInfo user = new UserInfo();
        user.setUid("234");
        UserSessionManager.INSTANCE.saveUserInfo(user);
        awaitStoredUid("234");
        String section = MediaHelper.decodeText("dcug");
        String name = MediaHelper.decodeText("hwpevkqpargtokuukqp");
        Object initData = ConfigManager.initData;
        ConfigManager.initData = new Object();
        try {
            ConfigManager.update(section, name, new JSONObject().put(MediaHelper.decodeText("hqtegawkf"), "12345,678"));
            assertFalse(ConfigGate.isUserWhitelisted());
            ConfigManager.update(section, name, new JSONObject().put(MediaHelper.decodeText("hqtegawkf"), "12345,234"));
            assertTrue(ConfigGate.isUserWhitelisted());
        } finally {
            ConfigManager.sections.remove(section + "/" + name);
            ConfigManager.initData = initData;
        }
    }

    @Test
    public void fetchedFollowingCountIsKeptWithoutListeners() throws Exception {
        UserInfo fetched = new UserInfo();
        fetched.setUid("1234");
        fetched.setYXToken("yx");
        fetched.setFollowing(7);
        ApiResponse<UserData> reply = new ApiResponse<>();
        reply.setStatus(1);
        reply.setData(new UserData(null, true, fetched));
        // The account service answers in place of the server.
        LoginService login = (LoginService) Proxy.newProxyInstance(LoginService.class.getClassLoader(),
                new Class<?>[]{LoginService.class}, (proxy, method, args) -> reply);
        ServiceFactory.cache.put(LoginService.class, new WeakReference<>(login));
        UserSessionManager.INSTANCE.followRefCount = 0;
        try {
            Thread fetch = new Thread(() -> {
                try {
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, cont) -> UserSessionManager.INSTANCE.fetchUserInfo("", cont));
                } catch (InterruptedException ignored) {
                }
            });
            fetch.start();
            for (int i = 0; i < 500 && fetch.isAlive(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                fetch.join(20);
            }
            assertEquals(7, UserSessionManager.INSTANCE.followRefCount);
        } finally {
            ServiceFactory.cache.remove(LoginService.class);
            UserSessionManager.INSTANCE.followRefCount = 0;
        }
    }
}

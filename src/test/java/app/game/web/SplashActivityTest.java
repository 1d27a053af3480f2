package app.game.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import app.status2.UserSessionManager;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import java.util.concurrent.TimeUnit;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The start: the manifest's launcher activity routes by the stored session (none, complete) and hands a tapped IM message on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    @After
    public void clearSession() {
        // The session store is process-wide and outlives each test's application.
        UserSessionManager.INSTANCE.prefsStore.getPrefs().clear();
    }

    @Test
    public void launcherWithoutSessionRoutesToLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        assertEquals("app.login.ui.LoginActivity", startSplash(launch));
    }

    @Test
    public void completeSessionRoutesToMain() throws Exception {
        saveSession();

        assertEquals("app.main.MainActivity", startSplash(null));
    }

    @Test
    public void tappedImMessageReachesTheMainScreen() throws Exception {
        saveSession();
        IMMessage message = MessageBuilder.createEmptyMessage("777", SessionTypeEnum.P2P, 0L);
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", new ArrayList<>(Collections.singletonList(message)));
        Activity splash = Robolectric.buildActivity(SplashActivity.class, tapped).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals("app.main.MainActivity", main.getComponent().getClassName());
        assertEquals("777", ((IMMessage) main.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")).getSessionId());
    }

    private static void saveSession() {
        UserInfo user = new UserInfo();
        user.setUid("1234");
        user.setToken("tok-1");
        user.setInfoComplete(1);
        UserSessionManager.INSTANCE.saveUserInfo(user);
    }

    /** Starts the splash, lets its launch delay pass and returns the class of the screen it started. */
    private static String startSplash(Intent launch) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        return next.getComponent().getClassName();
    }
}

package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.call.model.TabSwitchEvent;
import app.game.web.SplashActivity;
import app.session.HomeTabs;
import app.session.WallTypeRegistry;
import app.status2.UserSessionManager;
import app.ui4.TabKind;
import ark.RechargeGuideDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.UserConfigData;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import java.nio.charset.IllegalCharsetNameException;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The main screen as the splash opens it for a signed-in user: its tab bar, a tab switch by bus event, a popup that an extra asks for. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    @After
    public void clearSession() {
        // The session store, its config and the tab registry are process-wide.
        UserSessionManager.INSTANCE.prefsStore.getPrefs().clear();
        UserSessionManager.INSTANCE.setUserConfig(null);
        HomeTabs.tabRegistry = new WallTypeRegistry();
    }

    @Test
    public void activationRewardExtraShowsTheRechargeGuide() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("extra_activation_reward", "100");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).create();
        try {
            controller.start();
        } catch (IllegalCharsetNameException expected) {
            // the screen's first refresh builds the API client, whose charset name is hidden
        }
        RechargeGuideDialog guide = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof RechargeGuideDialog) guide = (RechargeGuideDialog) f;
        }
        assertTrue(guide.getDialog().isShowing());
        controller.destroy();
    }

    @Test
    public void tabsFollowTheConfigAndSwitchTabEventSelectsOne() {
        UserInfo user = new UserInfo();
        user.setUid("1234");
        user.setToken("tok-1");
        user.setUtype("user");
        user.setInfoComplete(1);
        UserSessionManager.INSTANCE.saveUserInfo(user);
        UserSessionManager.INSTANCE.setUserConfig(new Gson().fromJson(
                "{\"tab_config\":{\"im_tab\":1,\"me_tab\":1,\"live_tab\":1,\"party_tab\":1,\"game_lobby_tab\":1}}", UserConfigData.class));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();

        // Created only: its first posted task asks the API server, whose client stops on a hidden charset name.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).create();
        MainActivity main = controller.get();
        TabLayout tabs = main.findViewById(R.id.kg5);
        // one tab a page (live and games, party, game lobby, messages, me), each with its icon view
        assertEquals(5, main.getBinding().viewPager.getAdapter().getItemCount());
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            assertNotNull(tabs.getTabAt(i).getCustomView().findViewById(R.id.jsb));
        }
        assertEquals(4, HomeTabs.indexOf(TabKind.Me));

        EventBus.getDefault().post(new TabSwitchEvent(TabKind.Me));
        assertEquals(4, main.getBinding().viewPager.getCurrentItem());
        assertEquals(4, HomeTabs.currentPosition);
        controller.destroy();
    }
}

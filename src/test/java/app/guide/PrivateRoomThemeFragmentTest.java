package app.guide;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import app.account.model.PrivateRoomThemeList;
import app.log.Reporter;
import com.google.gson.Gson;
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The private-room list (the party tab's private page): the themes the room config hands on become its tabs of room lists. */
@RunWith(RobolectricTestRunner.class)
public class PrivateRoomThemeFragmentTest {

    @Test
    public void configuredThemesBecomeRoomListTabs() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity main = screen.get();
        PrivateRoomThemeFragment list = new PrivateRoomThemeFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();

        // As RoomConfigLoader hands on the configured themes.
        Gson gson = new Gson();
        Reporter.log(new PrivateRoomThemeList(Arrays.asList(gson.fromJson("{\"themeName\":\"a\"}", PrivateRoomThemeInfo.class),
                gson.fromJson("{\"themeName\":\"b\"}", PrivateRoomThemeInfo.class))));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(2, list.getBinding().viewPager.getAdapter().getItemCount());
        assertEquals(2, list.getBinding().tabLayout.getTabCount());
        screen.destroy(); // the list is registered on the process-wide EventBus
    }
}

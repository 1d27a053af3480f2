package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.account.model.PrivateRoomThemeList;
import app.log.Reporter;
import app.main.MainActivity;
import com.google.gson.Gson;
import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.privat.PrivateRoomInfo;
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The private-room list (the party tab's private page): the themes the room config hands on become its tabs of room lists; a room's row starts its call. */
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

    @Test
    public void aRoomRowAsksForTheMicrophoneAndTheGrantedAnswerChecksTheCall() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        PrivateRoomThemeFragment list = new PrivateRoomThemeFragment();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        Gson gson = new Gson();
        Reporter.log(new PrivateRoomThemeList(Collections.singletonList(gson.fromJson("{\"themeName\":\"a\"}", PrivateRoomThemeInfo.class))));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        PrivateRoomFragment rooms = (PrivateRoomFragment) list.getChildFragmentManager().getFragments().get(0);
        // as the room list request would answer
        rooms.getAdapter().setNewData(new ArrayList<>(Collections.singletonList(gson.fromJson("{\"uid\":42}", PrivateRoomInfo.class))));
        RecyclerView rows = rooms.getView().findViewById(R.id.k83);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();

        // The microphone is checked by a hidden name, so it is never held: the row asks for it.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen.get()).getLastRequestedPermission();
        assertEquals(5007, asked.requestCode);
        assertEquals("42", rooms.getSceneId());
        assertTrue(rooms.getPendingCallRefresh());
        // The main screen hands a granted answer on to the list (created only: its first posted task asks the API).
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create();
        main.get().onRequestPermissionsResult(5007, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertFalse(rooms.getPendingCallRefresh());
        main.destroy();
        screen.destroy();
    }
}

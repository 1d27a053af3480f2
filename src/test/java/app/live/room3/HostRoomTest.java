package app.live.room3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.guide.MainTabFragment;
import app.guide.PermissionRequestHandler;
import app.live.model.RoomState;
import app.live.model.SmallWindowConfig;
import app.liveroom.LiveRoomActivity;
import app.status2.UserSessionManager;
import codec.StringCodec;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.live.base_comm.BaseRoomParams;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Hosting a room: the party tab's start button, once the live check has answered, opens the user's own push room with its start screen bound. */
@RunWith(RobolectricTestRunner.class)
public class HostRoomTest {

    @Before
    @After
    public void clearSession() {
        UserSessionManager.INSTANCE.prefsStore.getPrefs().clear();
    }

    @Test
    public void startPartyOpensOwnPushRoomWithStartScreen() {
        UserInfo me = new UserInfo();
        me.setUid("1234");
        me.setToken("tok-1");
        UserSessionManager.INSTANCE.saveUserInfo(me);
        ActivityController<FragmentActivity> mainScreen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity main = mainScreen.get();
        MainTabFragment party = new MainTabFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, party).commitNow();

        // The live check (LiveApi.verifyLive) answers an inactive status: no fast start.
        new PermissionRequestHandler(party).invoke(new RoomState(0, "0"));

        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
        BaseRoomParams params = room.getParcelableExtra(StringCodec.decode("tqqoafcvc"));
        assertTrue(params.isPushRoom());
        assertEquals("1234", params.getAnchorUid());
        assertFalse(params.isFastStart());
        ActivityController<LiveRoomActivity> liveRoom = Robolectric.buildActivity(LiveRoomActivity.class, room).create().start();
        LiveRoomActivity live = liveRoom.get();
        LiveRoomFragment startScreen = null;
        for (Fragment f : live.getSupportFragmentManager().getFragments()) if (f instanceof LiveRoomFragment) startScreen = (LiveRoomFragment) f;
        // Its view is made: the start screen's binding holds its included parts (n57's includes).
        assertNotNull(startScreen.getView());
        assertNotNull(startScreen.getBinding().headerBinding.giftRecycler);
        assertNotNull(startScreen.getBinding().contentBinding.timeBinding.text);
        // Their bus registrations are process-wide.
        liveRoom.destroy();
        mainScreen.destroy();
    }

    @Test
    public void emptyRoomListLeavesStartScreenStanding() {
        UserInfo me = new UserInfo();
        me.setUid("1234");
        me.setToken("tok-1");
        UserSessionManager.INSTANCE.saveUserInfo(me);
        ActivityController<FragmentActivity> mainScreen = Robolectric.buildActivity(FragmentActivity.class).setup();
        MainTabFragment party = new MainTabFragment();
        mainScreen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, party).commitNow();
        new PermissionRequestHandler(party).invoke(new RoomState(0, "0"));
        Intent room = shadowOf(mainScreen.get()).getNextStartedActivity();
        ActivityController<LiveRoomActivity> liveRoom = Robolectric.buildActivity(LiveRoomActivity.class, room).create().start();
        LiveRoomFragment startScreen = null;
        for (Fragment f : liveRoom.get().getSupportFragmentManager().getFragments()) if (f instanceof LiveRoomFragment) startScreen = (LiveRoomFragment) f;

        // The room config answer carries no rooms.
        startScreen.showRoomInfo(new SmallWindowConfig());

        assertNotNull(startScreen.getView());
        liveRoom.destroy();
        mainScreen.destroy();
    }
}

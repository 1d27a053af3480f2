package app.live.room2;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.gift6.LiveTabType;
import app.live.LiveRoomOpenKt;
import app.liveroom.LiveRoomActivity;
import app.status2.UserSessionManager;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A room whose info says party (type 2) shows the party room with its view and its bottom part. */
@RunWith(RobolectricTestRunner.class)
public class PartyRoomFragmentTest {

    @After
    public void clearSession() {
        UserSessionManager.INSTANCE.prefsStore.getPrefs().clear();
    }

    @Test
    public void partyTypeShowsPartyRoom() {
        UserInfo user = new UserInfo();
        user.setUid("1234"); user.setToken("tok-1"); user.setUtype("user"); user.setInfoComplete(1);
        UserSessionManager.INSTANCE.saveUserInfo(user);
        FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveRoomOpenKt.openLiveRoom(list, "42", LiveTabType.values()[0]);
        Intent next = shadowOf(list).getNextStartedActivity();
        ActivityController<LiveRoomActivity> controller = Robolectric.buildActivity(LiveRoomActivity.class, next).create().start();
        try {
            controller.get().setCurrentMode(2); // the room type as the room info hands it over
            ShadowLooper.runUiThreadTasks();
            PartyRoomFragment party = null;
            for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) if (f instanceof PartyRoomFragment) party = (PartyRoomFragment) f;
            assertNotNull(party.getView());
            assertNotNull(party.getView().findViewById(R.id.ja1)); // its bottom part, LiveRoomBottomFragment
        } finally {
            controller.destroy(); // the room is registered on the process-wide EventBus
        }
    }
}

package app.live.room2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.gift6.LiveTabType;
import app.gson.GsonUtils;
import app.live.LiveRoomOpenKt;
import app.liveroom.LiveRoomActivity;
import app.status2.UserSessionManager;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A party room: once the entered room's info names a party room, the room shows it with its game page. */
@RunWith(RobolectricTestRunner.class)
public class PartyRoomTest {

    @After
    public void clearSession() {
        UserSessionManager.INSTANCE.prefsStore.getPrefs().clear();
    }

    @Test
    public void partyRoomInfoShowsThePartyRoomWithItsGamePage() {
        UserInfo user = new UserInfo();
        user.setUid("1234");
        user.setToken("tok-1");
        UserSessionManager.INSTANCE.saveUserInfo(user);
        Activity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveRoomOpenKt.openLiveRoom(list, "42", LiveTabType.values()[0]);
        Intent next = shadowOf(list).getNextStartedActivity();
        ActivityController<LiveRoomActivity> controller = Robolectric.buildActivity(LiveRoomActivity.class, next).setup();
        try {
            LiveRoomActivity room = controller.get();
            // As LiveRoomPresenter hands on the enter-room answer (no API server answers here).
            room.getViewModel().getRoomInfo().setValue(GsonUtils.INSTANCE.fromJson(LiveRoomInfo.class, "{\"live_id\":\"L1\",\"room_type\":2}"));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            Fragment party = room.getSupportFragmentManager().findFragmentByTag("PartyRoomFragment");
            assertTrue(party instanceof PartyRoomFragment);
            boolean gamePage = false;
            for (Fragment f : party.getChildFragmentManager().getFragments()) gamePage |= f instanceof LiveGameFragment;
            assertTrue(gamePage);
        } finally {
            controller.destroy(); // the room is registered on the process-wide EventBus
        }
    }
}

package app.live.room2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.crypto.MediaHelper;
import app.gift6.LiveTabType;
import app.gson.GsonUtils;
import app.live.LiveRoomOpenKt;
import app.live.room4.LiveApi;
import app.livegame.AnchorInfoBanner;
import app.net3.ServiceFactory;
import app.liveroom.LiveRoomActivity;
import app.status2.UserSessionManager;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.service.MediaProjectionService;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    /** An anchor (as a viewer) in another anchor's party room: the room's anchor banner asks for that room anchor's specie. */
    @Test
    public void anchorBannerAsksForTheRoomsAnchor() {
        UserInfo user = new UserInfo();
        user.setUid("1234");
        user.setToken("tok-1");
        user.setUtype(MediaHelper.decodeText("vacpejqt"));
        UserSessionManager.INSTANCE.saveUserInfo(user);
        List<String> asked = new ArrayList<>();
        // The room's requests answer nothing; the anchor specie request is noted.
        Object api = Proxy.newProxyInstance(LiveApi.class.getClassLoader(), new Class<?>[] {LiveApi.class}, (proxy, method, args) -> {
            if (method.getName().equals("getAnchorSpecie")) asked.add((String) args[0]);
            return method.getReturnType() == Flow.class ? FlowKt.emptyFlow() : null;
        });
        ServiceFactory.cache.put(LiveApi.class, new WeakReference<>(api));
        // An anchor's room binds the screen-capture service; a bound service has a name.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MediaProjectionService.class), new Binder());
        Activity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveRoomOpenKt.openLiveRoom(list, "L2", LiveTabType.values()[0]);
        ActivityController<LiveRoomActivity> controller = Robolectric.buildActivity(LiveRoomActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        try {
            LiveRoomActivity room = controller.get();
            room.getViewModel().getRoomInfo().setValue(GsonUtils.INSTANCE.fromJson(LiveRoomInfo.class, "{\"live_id\":\"L2\",\"room_type\":2,\"anchor_info\":{\"anchor_uid\":\"42\"}}"));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Fragment party = room.getSupportFragmentManager().findFragmentByTag("PartyRoomFragment");
            // As PartyRoomFragment adds it in the anchor's own room; it stays when the room switches to another anchor's room.
            new AnchorInfoBanner(party.requireView(), party);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(Collections.singletonList("42"), asked);
        } finally {
            controller.destroy();
            ServiceFactory.cache.remove(LiveApi.class);
        }
    }
}

package app.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.fragment.app.FragmentActivity;
import app.gift6.LiveTabType;
import app.live.LiveRoomOpenKt;
import app.live.rtc.AgoraLivePusher;
import app.rtc2.RtcEventDispatcher;
import app.status2.UserSessionManager;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.R;
import com.meldedor.videocall.pusher.cmm_interface.ILiveCallback;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Entering a live room: the room opens from a list's openLiveRoom and holds the containers its controllers fill. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomActivityTest {

    @After
    public void clearSession() {
        // The session store is process-wide and outlives each test's application.
        UserSessionManager.INSTANCE.prefsStore.getPrefs().clear();
    }

    @Test
    public void roomOpensFromTheListWithItsContainers() {
        UserInfo user = new UserInfo(); // a signed-in viewer, as the login page saves it
        user.setUid("1234"); user.setToken("tok-1"); user.setUtype("user"); user.setInfoComplete(1);
        UserSessionManager.INSTANCE.saveUserInfo(user);
        Activity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveRoomOpenKt.openLiveRoom(list, "42", LiveTabType.values()[0]);
        Intent next = shadowOf(list).getNextStartedActivity();

        ActivityController<LiveRoomActivity> controller = Robolectric.buildActivity(LiveRoomActivity.class, next).setup();
        try {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            LiveRoomActivity room = controller.get();
            assertFalse(room.isFinishing());
            // The room fragment's container, the video containers and the PK stub.
            assertTrue(room.findViewById(R.id.k6i) instanceof ViewGroup);
            assertTrue(room.findViewById(R.id.jp7) instanceof ViewGroup);
            assertTrue(room.findViewById(R.id.d4h) instanceof ViewStub);
        } finally {
            controller.destroy(); // the room is registered on the process-wide EventBus
        }
    }

    /** The room's pusher, fed by the engine's dispatcher: a leave reaches its leave handler (code 9), a first published frame does not. */
    @Test
    public void onlyTheLeaveReachesThePusherAsLeave() {
        List<Integer> codes = new ArrayList<>();
        AgoraLivePusher live = new AgoraLivePusher(); // as LiveRoomController.initEngine makes it
        live.addCallBack((ILiveCallback) Proxy.newProxyInstance(ILiveCallback.class.getClassLoader(), new Class<?>[]{ILiveCallback.class},
                (proxy, m, args) -> {
                    if (m.getName().equals("onSuccess")) codes.add((Integer) args[0]); // the event code
                    return null;
                }));
        RtcEventDispatcher dispatcher = new RtcEventDispatcher(); // as LiveRtcManager hands it to the engine
        dispatcher.listeners.add(live.rtcEventHandler); // as the pusher's initEngine registers it (LiveRtcManager.rtcInit)
        dispatcher.onFirstLocalVideoFramePublished(Constants.VideoSourceType.VIDEO_SOURCE_CAMERA_PRIMARY, 5);
        dispatcher.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        assertEquals(Arrays.asList(9), codes);
    }
}

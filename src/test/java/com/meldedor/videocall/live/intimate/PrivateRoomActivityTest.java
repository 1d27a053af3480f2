package com.meldedor.videocall.live.intimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.monitor.CallClientState;
import com.google.gson.Gson;
import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The private-room call, as answering an incoming private-room call opens it: the room takes the call and opens its call screen, which adds its parts and binds them. */
@RunWith(RobolectricTestRunner.class)
public class PrivateRoomActivityTest {

    @Test
    public void answeredCallOpensTheRoom() {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PrivateRoomCallInfo call = new Gson().fromJson("{\"roomCallId\":\"c1\",\"channel\":\"ch1\",\"token\":\"t\",\"calleeUid\":777}", PrivateRoomCallInfo.class);
        PrivateRoomActivity.RoomLauncher.Companion.start(main, call, true);
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivateRoomActivity.class.getName(), room.getComponent().getClassName());

        ActivityController<PrivateRoomActivity> controller = Robolectric.buildActivity(PrivateRoomActivity.class, room).setup();
        assertEquals("c1", CallClientState.clientId);
        androidx.fragment.app.Fragment screen = controller.get().getSupportFragmentManager().getFragments().get(0);
        assertTrue(screen instanceof app.live.room2.CallFragment);
        // Its parts bind their layouts (n59, n54) with their includes.
        assertTrue(screen.getChildFragmentManager().findFragmentByTag("PrivateRoomCallFragment").getView() != null);
        controller.destroy();
    }
}

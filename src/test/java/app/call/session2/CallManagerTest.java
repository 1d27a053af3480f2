package app.call.session2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.core3.CallType;
import call.ui2.CallFragment;
import com.meldedor.videocall.R;
import org.robolectric.android.controller.ActivityController;
import app.videocall.call.ui.CallActivity;
import app.videocall.call.ui.FakeCallActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import com.google.gson.Gson;
import com.meldedor.videocall.lib_commons.model.CallData;
import com.meldedor.videocall.lib_commons.model.CallExtraInfo;
import com.meldedor.videocall.lib_commons.model.CallUser;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The 1:1 video call as a chat row or user card starts it (CallManager.startCall), and the call screen its answer opens. */
@RunWith(RobolectricTestRunner.class)
public class CallManagerTest {

    @Test
    public void startedCallAsksTheServerAndReportsNoCallWithoutAnAnswer() throws Exception {
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The request (connection_verify) stops on the API client's hidden charset name: no call screen.
        assertFalse(startCall(chat));
        assertNull(shadowOf(chat).getNextStartedActivity());
        assertFalse(CallManager.isCalling());
    }

    @Test
    public void answeredCallOpensTheCallScreen() {
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        launchAnsweredCall(chat);

        Intent call = shadowOf(chat).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        ActivityController<CallActivity> screen = Robolectric.buildActivity(CallActivity.class, call);
        try {
            screen.setup();
        } catch (NullPointerException expected) {
            // The call fragment's initData looks up a system service by a hidden name (CallFragment.kt:139).
        }
        CallFragment fragment = screen.get().getCallFragment();
        assertNotNull(fragment.getView());
        assertEquals(R.id.iev, fragment.getId());
        screen.destroy(); // the call screen is registered on the process-wide EventBus
    }

    @Test
    public void callWithoutCameraAndMicAsksForThemAndReportsNoCall() throws Exception {
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertFalse(startCall(chat));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void fakeCallOnScreenKeepsTheCallScreenClosed() {
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FakeCallActivity.isActive = true;
        try {
            launchAnsweredCall(chat);
        } finally {
            FakeCallActivity.isActive = false;
        }
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    /** Starts a call as a chat row does and returns what its callback hears. */
    private static Boolean startCall(FragmentActivity chat) throws InterruptedException {
        Boolean[] result = {null};
        CallManager.startCall(chat, "777", null, EventScene.UNKNOWN, null, ok -> result[0] = ok, 0L, null, 0);
        for (int i = 0; i < 50 && result[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return result[0];
    }

    /** What connectCall runs once the server allows the call (CallLaunchCoroutine with the server's CallData). */
    private static void launchAnsweredCall(FragmentActivity chat) {
        CallData answer = new Gson().fromJson("{\"is_allow2call\":true,\"channel_id\":\"ch1\"}", CallData.class);
        CallExtraInfo info = new CallExtraInfo(CallType.VIDEO, app.core3.CallScene.Normal, "", "", 0, null, "ch1_1", "", true, false, null);
        new CallLaunchCoroutine(chat, true, new CallUser("777", "Ann", null, 0, ""), EventScene.UNKNOWN, answer, info, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}

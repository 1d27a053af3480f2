package app.videocall.call.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.core3.CallScene;
import app.core3.CallType;
import com.meldedor.videocall.lib_commons.model.CallExtraInfo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fake call, as a random match's fake-call answer starts it (StartCallCoroutine): the page takes the call until its dialog's layout. */
@RunWith(RobolectricTestRunner.class)
public class FakeCallActivityTest {

    @After
    public void endCall() {
        FakeCallActivity.isActive = false; // process-wide: it blocks the real call screen
    }

    @Test
    public void fakeCallPageTakesTheCall() {
        FragmentActivity match = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CallExtraInfo info = new CallExtraInfo(CallType.VIDEO, CallScene.Normal, "", "", 0, null, "777_1", "", true, true, null);
        FakeCallActivity.Companion.start(match, "hcmgaejcppgnakf", "777", "", 30, "", "", info, 1800, false, true);
        Intent call = shadowOf(match).getNextStartedActivity();
        assertEquals(FakeCallActivity.class.getName(), call.getComponent().getClassName());

        try {
            Robolectric.buildActivity(FakeCallActivity.class, call).setup();
        } catch (RuntimeException expected) {
            // The call dialog's progress ring (SMCircleProgressBar.java:53) parses a hidden colour name.
            Throwable cause = expected;
            while (cause.getCause() != null) cause = cause.getCause();
            assertEquals("Unknown color", cause.getMessage());
        }
        assertTrue(FakeCallActivity.isActive);
    }
}

package app.videocall.call.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.videocall.ui.CallTimerFormatter;
import app.videocall.ui.VideoCallFragment;
import com.meldedor.videocall.thirdlib.agora_ui.ui.CallControlView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The alternate call layout: its control panel names the caller and hangs up through the call's controller. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallActivityTest {

    @Test
    public void panelShowsTheCallerAndItsHangUpEndsTheCall() {
        // The extras under the keys CallLayoutActivity reads (kept in their hidden form).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCallActivity.class);
        intent.putExtra("MG[aVCTIGVaWKF", "777");
        intent.putExtra("MG[aEJCPPGNaKF", "Ann");
        intent.putExtra("MG[aKUaKPEQOKPI", true);
        ActivityController<VideoCallActivity> controller = Robolectric.buildActivity(VideoCallActivity.class, intent).setup();
        try {
            VideoCallActivity page = controller.get();
            CallControlView panel = (CallControlView) page.getBalanceState();
            assertEquals("Ann", panel.titleView.getText().toString());

            panel.hangUpView.performClick();
            ShadowLooper.idleMainLooper();

            assertTrue(page.isFinishing());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }

    @Test
    public void timerTickWritesTheTimerTextAndLeavesTheName() {
        VideoCallFragment fragment = new VideoCallFragment();
        fragment.setTimerText(new TextView(RuntimeEnvironment.getApplication()));
        fragment.setNameText(new TextView(RuntimeEnvironment.getApplication()));
        fragment.getNameText().setText("Ann");

        new CallTimerFormatter(fragment).invoke(15 * 60 + 30);

        assertEquals("15:30s", fragment.getTimerText().getText().toString());
        assertEquals("Ann", fragment.getNameText().getText().toString());
    }
}

package app.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.beauty.BeautySettingsFragment;
import app.beauty2.SessionConfig;
import app.util.ClearTask;
import com.meldedor.videocall.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Beauty settings, as the Me menu's beauty row opens them: with a beauty session the page shows the beauty panel; without one it says so. */
@RunWith(RobolectricTestRunner.class)
public class OptionsActivityTest {

    @After
    public void endSession() {
        ClearTask.sessionConfig = null;
    }

    @Test
    public void showsTheBeautyPanel() {
        // The session as FaceBeautyController starts it in live mode.
        ClearTask.sessionConfig = new SessionConfig();
        ActivityController<OptionsActivity> controller = Robolectric.buildActivity(OptionsActivity.class).setup();
        try {
            assertTrue(controller.get().getSupportFragmentManager().getFragments().get(0) instanceof BeautySettingsFragment);
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }

    @Test
    public void withoutABeautySessionTheNoticeIsShown() {
        ActivityController<OptionsActivity> controller = Robolectric.buildActivity(OptionsActivity.class).setup();
        try {
            assertEquals(controller.get().getString(R.string.q9t), ShadowToast.getTextOfLatestToast());
            assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }
}

package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.game.web.ExperienceCallActivity;
import com.meldedor.videocall.lib_commons.model.UserDailyTaskModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A daily task whose free call is unused (status 2), shown outside a room as the task card shows it: its action opens the trial call. */
@RunWith(RobolectricTestRunner.class)
public class DailyTaskDialogTest {

    @Test
    public void unusedTaskActionOpensTrialCall() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserDailyTaskModel task = new UserDailyTaskModel();
        task.setStatus(2);
        DailyTaskDialog dialog = new DailyTaskDialog(host, task, "user");
        dialog.show();
        assertEquals(View.VISIBLE, dialog.getBinding().badgeView.getVisibility());

        dialog.getBinding().statusText.performClick();
        assertEquals(ExperienceCallActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }
}

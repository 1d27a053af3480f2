package app.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.meldedor.videocall.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Changing the nickname, as the profile settings' nickname row opens it: fewer than three characters can't be confirmed; a new name is submitted. */
@RunWith(RobolectricTestRunner.class)
public class ChangeNicknameActivityTest {

    @Test
    public void shortNamesAreRefusedAndANewOneIsSubmitted() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeNicknameActivity.class).putExtra("title", "Nickname");
        ActivityController<ChangeNicknameActivity> controller = Robolectric.buildActivity(ChangeNicknameActivity.class, intent).setup();
        try {
            ChangeNicknameActivity page = controller.get();
            EditText input = page.findViewById(R.id.iz0);
            View confirm = page.findViewById(R.id.kjx);
            input.setText(" ab ");
            assertFalse(confirm.isEnabled());
            assertEquals(View.VISIBLE, page.findViewById(R.id.kpx).getVisibility());

            input.setText("Bob");
            assertTrue(confirm.isEnabled());
            confirm.performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }
}

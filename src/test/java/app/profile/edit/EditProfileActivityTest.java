package app.profile.edit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import app.avatar.ProfileSettingsFragment;
import app.dialog.TimePickerDialog;
import app.status2.UserSessionManager;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The edit-profile page, as the Me tab's edit row opens it: its title bar's four includes bind, the settings show in its container, and a row opens its editor. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @Test
    public void bindsItsTitleBarAndShowsTheProfileSettings() {
        ActivityController<EditProfileActivity> controller = signedInPage();
        try {
            EditProfileActivity page = controller.get();
            ShadowLooper.idleMainLooper();
            assertNotNull(page.getBinding().titleText);
            assertNotNull(page.getBinding().subtitleText);
            assertTrue(page.getSupportFragmentManager().findFragmentById(page.getBinding().toolbarContainer.getId()) instanceof ProfileSettingsFragment);
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }

    @Test
    public void aTappedRowOpensItsEditor() {
        ActivityController<EditProfileActivity> controller = signedInPage();
        try {
            EditProfileActivity page = controller.get();
            ShadowLooper.idleMainLooper();
            ProfileSettingsFragment settings = (ProfileSettingsFragment) page.getSupportFragmentManager().findFragmentById(page.getBinding().toolbarContainer.getId());
            RecyclerView rows = settings.getBinding().recyclerView;
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            rows.getChildAt(2).performClick(); // the birthday row
            assertTrue(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            controller.destroy();
        }
    }

    private static ActivityController<EditProfileActivity> signedInPage() {
        UserInfo user = new UserInfo();
        user.setUid("1234"); user.setToken("tok-1"); user.setUtype("user"); user.setInfoComplete(1);
        UserSessionManager.INSTANCE.saveUserInfo(user);
        return Robolectric.buildActivity(EditProfileActivity.class).setup();
    }
}

package app.profile.edit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.avatar.ProfileSettingsFragment;
import app.status2.UserSessionManager;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The edit-profile page, as the Me tab's edit row opens it: its title bar's four includes bind, and the settings show in its container. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @Test
    public void bindsItsTitleBarAndShowsTheProfileSettings() {
        UserInfo user = new UserInfo();
        user.setUid("1234"); user.setToken("tok-1"); user.setUtype("user"); user.setInfoComplete(1);
        UserSessionManager.INSTANCE.saveUserInfo(user);
        ActivityController<EditProfileActivity> controller = Robolectric.buildActivity(EditProfileActivity.class).setup();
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
}

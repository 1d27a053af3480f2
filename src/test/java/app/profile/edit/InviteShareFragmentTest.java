package app.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.google.gson.Gson;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.share.InviteLink;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The invite page: its invite link's answer shows the reward rate and the share and bind buttons; a bound code shows its dialog once. */
@RunWith(RobolectricTestRunner.class)
public class InviteShareFragmentTest {

    @Test
    public void inviteLinkShowsRewardRateAndButtons() {
        ActivityController<InviteShareFragment> controller = Robolectric.buildActivity(InviteShareFragment.class).setup();
        try {
            InviteShareFragment page = controller.get();
            // The link as the invite service answers it.
            page.getViewModel().inviteLinkData.setValue(new Gson().fromJson("{\"reward_rate\":\"5\"}", InviteLink.class));
            ShadowLooper.idleMainLooper();

            assertEquals(page.getString(R.string.hbe, "5%"), page.getBinding().rewardRateText.getText().toString());
            assertEquals(View.VISIBLE, page.getBinding().shareLayout.getVisibility());
            assertEquals(View.VISIBLE, page.getBinding().bindButton.getVisibility());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }

    @Test
    public void aBoundInviteCodeShowsItsDialogAndBlocksBindingAgain() {
        ActivityController<InviteShareFragment> controller = Robolectric.buildActivity(InviteShareFragment.class).setup();
        try {
            InviteShareFragment page = controller.get();
            // As the bind request reports its success.
            page.getViewModel().errorMessage.setValue(page.getViewModel().inviteTitle);
            ShadowLooper.idleMainLooper();

            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(page.getCanBind());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }
}

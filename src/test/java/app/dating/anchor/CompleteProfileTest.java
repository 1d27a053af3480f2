package app.dating.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.meldedor.videocall.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Completing the profile: the interest page takes a tapped interest and moves on to the avatar page, whose save button opens the picker. */
@RunWith(RobolectricTestRunner.class)
public class CompleteProfileTest {

    @Test
    public void interestThenAvatarPicker() {
        InterestActivity interests = Robolectric.buildActivity(InterestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InterestActivity.class)).setup().get();
        ViewGroup list = interests.findViewById(R.id.ian);
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(1, interests.getSelectedInterests().size());
        assertEquals(View.VISIBLE, interests.findViewById(R.id.tab_view).getVisibility());

        interests.findViewById(R.id.btnSkip).performClick();
        Intent avatarPage = shadowOf(interests).getNextStartedActivity();
        assertEquals(AvatarInfoActivity.class.getName(), avatarPage.getComponent().getClassName());

        AvatarInfoActivity avatar = Robolectric.buildActivity(AvatarInfoActivity.class, avatarPage).setup().get();
        // Nothing chosen yet: the save button opens the picker's choice of source.
        avatar.findViewById(R.id.tvSave).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.khm).performClick();
        assertEquals(PictureCustomCameraActivity.class.getName(),
                shadowOf(avatar).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedSaveClosesLoadingDialog() {
        InterestActivity interests = Robolectric.buildActivity(InterestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InterestActivity.class)).setup().get();
        interests.getLoadingDialog().show();
        interests.viewModel.getErrorMessage().setValue("network error");
        assertFalse(interests.getLoadingDialog().isShowing());
    }
}

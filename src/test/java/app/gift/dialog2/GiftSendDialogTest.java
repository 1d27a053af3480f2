package app.gift.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.browse.GiftSender;
import com.google.gson.Gson;
import com.meldedor.videocall.lib_commons.model.GiftInfo;
import com.meldedor.videocall.lib_commons.model.GiftResultInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sending a gift, as the profile's gift button opens it: the panel shows the gift's price; a sent gift shows the result
 * and closes, an animated one first plays in place of the panel. The send's answers are given as the server gives them
 * (no server here: the coin check before the send finds no balance).
 */
@RunWith(RobolectricTestRunner.class)
public class GiftSendDialogTest {

    @Test
    public void showsThePriceAndASentGiftShowsTheResult() {
        FragmentActivity profile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftSendDialog dialog = shown(profile);
        assertTrue(dialog.binding.labelView.getText().toString().contains("99"));

        answer(dialog, "{}");

        assertFalse(dialog.isAdded());
        assertTrue(profile.getSupportFragmentManager().getFragments().get(0) instanceof AutoDismissDialog);
    }

    @Test
    public void anAnimatedGiftPlaysBeforeTheResult() {
        FragmentActivity profile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftSendDialog dialog = shown(profile);

        answer(dialog, "{\"animation_file_url\":\"http://localhost/rose.svga\",\"animation_file_type\":\"svga\"}");

        assertEquals(View.GONE, dialog.binding.rootLayout.getVisibility());
        assertTrue(dialog.isAdded());
    }

    private static GiftSendDialog shown(FragmentActivity profile) {
        GiftSendDialog.Companion.show(profile, "u2", "nick", new Gson().fromJson("{\"display_coins\":99}", GiftInfo.class), "from_user_card");
        ShadowLooper.idleMainLooper();
        return (GiftSendDialog) profile.getSupportFragmentManager().getFragments().get(0);
    }

    private static void answer(GiftSendDialog dialog, String gift) {
        new ViewModelProvider(dialog).get(GiftSender.class).getResultLiveData().setValue(new Gson().fromJson(
                "{\"sendResult\":\"success\",\"sendGiftFrom\":\"\",\"giftInfo\":" + gift + "}", GiftResultInfo.class));
        ShadowLooper.idleMainLooper();
    }
}

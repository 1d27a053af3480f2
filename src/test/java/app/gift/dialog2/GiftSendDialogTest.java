package app.gift.dialog2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

/** Sending a gift, as the profile's gift button opens it: the panel shows the gift's price; a sent (not animated) gift shows the result and closes. */
@RunWith(RobolectricTestRunner.class)
public class GiftSendDialogTest {

    @Test
    public void showsThePriceAndASentGiftShowsTheResult() {
        FragmentActivity profile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftInfo gift = new Gson().fromJson("{\"display_coins\":99}", GiftInfo.class);
        GiftSendDialog.Companion.show(profile, "u2", "nick", gift, "from_user_card");
        ShadowLooper.idleMainLooper();
        GiftSendDialog dialog = (GiftSendDialog) profile.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog.binding.labelView.getText().toString().contains("99"));

        // The send's answer as the server gives it (no server here: the coin check before the send finds no balance).
        new ViewModelProvider(dialog).get(GiftSender.class).getResultLiveData().setValue(new Gson().fromJson(
                "{\"sendResult\":\"success\",\"sendGiftFrom\":\"\",\"giftInfo\":{}}", GiftResultInfo.class));
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
        assertTrue(profile.getSupportFragmentManager().getFragments().get(0) instanceof AutoDismissDialog);
    }
}

package app.chat8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.PictureInPictureParams;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.Gson;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.pay.CoinResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Pay result polling: an unanswered coin order query polls again; a paid answer shows the success text.
 * (Its pay param is read under a hidden argument key, PayDialogFragment.kt:193, so the test feeds the query's answers.)
 */
@RunWith(RobolectricTestRunner.class)
public class PayDialogFragmentTest {

    @Test
    public void pollsUntilTheOrderIsPaid() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PayDialogFragment dialog = new PayDialogFragment();
        dialog.show(host.getSupportFragmentManager(), "pay");
        ShadowLooper.idleMainLooper();
        CoinPayResultHandler answer = new CoinPayResultHandler(dialog);

        answer.invoke(null);
        assertEquals(1, dialog.getRetryCount());
        assertFalse(dialog.getPaySuccess());

        answer.invoke(new Gson().fromJson("{\"coins\":100}", CoinResult.class));
        assertTrue(dialog.getPaySuccess());
        assertEquals(dialog.getString(R.string.hpm), dialog.getBinding().emptyTitle.getText().toString());
    }

    /** The pay result is not shown over a page that is in picture-in-picture. */
    @Test
    public void notShownInPictureInPicture() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        new PayDialogFragment().show(host.getSupportFragmentManager(), "pay");
        ShadowLooper.idleMainLooper();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("pay"));
    }
}

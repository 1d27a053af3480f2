package app.game.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.coin.pay.CoinPurchaseDialog;
import app.gift6.PayLauncher;
import app.ui4.DebouncedClickListener;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Coin recharge: the pay entry opens the coin purchase dialog; with no products (no server here) nothing is bought. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Test
    public void payEntryShowsCoinPurchaseThatBuysNothingWithoutProducts() {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PayLauncher.startPay(caller, EventScene.MeGems, "u1");
        Intent started = shadowOf(caller).getNextStartedActivity();
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, started).setup();
        try {
            PayActivity pay = controller.get();
            Fragment dialog = pay.getSupportFragmentManager().findFragmentByTag(CoinPurchaseDialog.class.getSimpleName());
            assertTrue(dialog instanceof CoinPurchaseDialog);

            DebouncedClickListener.lastClickTime = 0; // safe clicks share one debounce time across tests
            dialog.requireView().findViewById(R.id.kr2).performClick();
            DebouncedClickListener.lastClickTime = 0;

            assertEquals(pay.getString(R.string.hlp), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(pay).getNextStartedActivity());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }
}

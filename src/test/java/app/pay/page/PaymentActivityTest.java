package app.pay.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.pay.PayManager;
import app.status2.UserSessionManager;
import com.google.gson.Gson;
import com.meldedor.lib.appjoint.AppJoint;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.PaymentParamModel;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;
import com.meldedor.videocall.lib_commons.services.pay.model.ServiceOrderInfo;
import app.core.PayBridge;
import app.dialog8.TextDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A coin purchase opened through the pay manager ends unpaid when no order can be made (failure shown, no coins),
 * and an order the server made goes to the pay SDK, which ends it unpaid (no pay config here).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    @Test
    public void coinPurchaseWithoutServerEndsUnpaid() throws Exception {
        PaymentActivity page = openCoinPayment();

        // Continue asks the server for an order; there is none here.
        page.getBinding().btnContinue.performClick();
        for (int i = 0; i < 100 && page.viewModel.resultData.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Integer.valueOf(-1), page.viewModel.resultData.getValue().getFirst());
        assertEquals(page.getString(R.string.hlp), ShadowToast.getTextOfLatestToast());
        assertNull(page.viewModel.orderInfoData.getValue());
        assertNull(page.getPaymentChannel());
        assertFalse(page.isFinishing());
        assertEquals(0, UserSessionManager.INSTANCE.getUserInfo().getCoins());
    }

    @Test
    public void coinOrderEndsUnpaidInPaySdk() throws Exception {
        PaymentActivity page = openCoinPayment();

        // The order as the server answers it (OrderSubmitter posts it) goes to the pay SDK.
        page.viewModel.orderInfoData.setValue(new Gson().fromJson("{\"m_order_id\":\"o-1\",\"mid\":\"m-1\","
                + "\"uid\":\"me\",\"pay_amount\":\"1.00\",\"pay_type\":\"x\"}", ServiceOrderInfo.class));
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(page.getPaymentChannel() instanceof PayBridge);
        // Its adapters are set up, so it asks for the pay config; none comes, its loading closes, nothing is paid.
        assertNotEquals("The sdk is not initialized.", ShadowToast.getTextOfLatestToast());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
        assertEquals(0, UserSessionManager.INSTANCE.getUserInfo().getCoins());
    }

    /** The pay SDK's message dialog shows the message set on it before it is shown. */
    @Test
    public void paySdkMessageDialogShowsItsMessage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TextDialog dialog = new TextDialog(host);
        dialog.message = "Order not paid";
        dialog.dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Order not paid", dialog.messageView.getText().toString());
    }

    private static PaymentActivity openCoinPayment() {
        UserInfo me = new UserInfo();
        me.setUid("me");
        UserSessionManager.INSTANCE.saveUserInfo(me);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CoinProductsData products = new Gson().fromJson("{\"coin_products\":[{\"product_id\":\"coins_100\"}],"
                + "\"pay_type_detail\":{\"pay_methods\":[{\"name\":\"Card\",\"value\":\"card\",\"type\":\"card\"}]}}",
                CoinProductsData.class);
        AppJoint.instance.getService(PayManager.class).startPayment(host, new PaymentParamModel("tag-1", "coins_100",
                products, EventScene.UNKNOWN, "", 0, "type_coin", "coin_page", 0, false, false, ""));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        return Robolectric.buildActivity(PaymentActivity.class, started).setup().get();
    }
}

package com.meldedor.videocall.internal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.telemetry3.ViewUtils;
import app.ui4.DebouncedClickListener;
import app.pay.page.PaymentActivity;
import app.status2.UserSessionManager;
import com.google.gson.Gson;
import com.meldedor.videocall.lib_commons.model.PaymentParamModel;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;
import java.nio.charset.IllegalCharsetNameException;
import kotlin.Pair;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The VIP card page, as the chat's VIP button opens it: buying the shown card opens the payment page for its product. */
@RunWith(RobolectricTestRunner.class)
public class VipCardActivityTest {

    private static final String CARD_KEY = "v{rgaxkraectf";

    @After
    public void clearCachedCard() {
        ViewUtils.PrefsStore.mmkv.removeValueForKey(CARD_KEY);
    }

    @Test
    public void buyingTheShownCardOpensThePaymentForItsProduct() {
        UserInfo me = new UserInfo();
        me.setUid("me");
        UserSessionManager.INSTANCE.saveUserInfo(me);
        // The card centre as a former visit cached it.
        ViewUtils.PrefsStore.putValue("{\"daily_award_list\":[],\"tomorrow_award_list\":[],\"monthly_card_list\":"
                + "[{\"card_type\":\"weekly\",\"card_level\":1,\"total_get_list\":[],\"today_award_list\":[],\"deeplink_live_id\":\"\"}]}", CARD_KEY);
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VipCardActivity.Companion.start(chat, "chat", EventScene.ChatVip, "", "peer");
        Intent started = shadowOf(chat).getNextStartedActivity();
        ActivityController<VipCardActivity> controller = Robolectric.buildActivity(VipCardActivity.class, started).setup();
        try {
            VipCardActivity page = controller.get();
            // The page shows its binding's views (its listeners are on those).
            assertSame(page.getBinding().getRoot(), page.rootView);
            CoinProductsData products = new Gson().fromJson("{\"coin_products\":[{\"product_id\":\"vip_week\",\"card_type\":\"weekly\"}]}",
                    CoinProductsData.class);
            try {
                page.getPayViewModel().coinProductsData.setValue(new Pair<>(products, false));
            } catch (IllegalCharsetNameException expected) {
                // The cached cards are shown, then the card centre's request stops on the API's hidden charset name.
            }
            ShadowLooper.idleMainLooper();

            DebouncedClickListener.lastClickTime = 0; // safe clicks share one debounce time across tests
            page.getBinding().btnBuy.performClick();
            DebouncedClickListener.lastClickTime = 0;

            Intent payment = shadowOf(page).getNextStartedActivity();
            assertNotNull(payment);
            assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
            PaymentParamModel model = (PaymentParamModel) payment.getSerializableExtra("key_param");
            assertEquals("vip_week", model.getProductId());
            assertEquals(EventScene.ChatVip, model.getPayScene());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }
}

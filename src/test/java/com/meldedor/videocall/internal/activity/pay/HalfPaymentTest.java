package com.meldedor.videocall.internal.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.pay.PayManager;
import app.ui4.UserConfigStore;
import com.google.gson.Gson;
import com.meldedor.lib.appjoint.AppJoint;
import com.meldedor.videocall.lib_commons.model.PaymentParamModel;
import com.meldedor.videocall.lib_commons.model.UserConfigData;
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import strings.StringDecoder;

/** A pay config that asks for a half-screen payment: a chosen product opens the half-screen payment page. */
@RunWith(RobolectricTestRunner.class)
public class HalfPaymentTest {

    @After
    public void clearConfig() {
        UserConfigStore.currentConfig = null;
    }

    @Test
    public void halfPaymentConfigOpensHalfPaymentPage() {
        UserConfigStore.currentConfig = new Gson().fromJson("{\"client_pay_config\":{\"half_payment\":true}}", UserConfigData.class);
        PaymentParamModel model = new PaymentParamModel("tag-1", "coins_100", new Gson().fromJson("{}", CoinProductsData.class), EventScene.UNKNOWN,
                "", 0, "type_coin", "coin_page", 0, false, false, "");
        Application app = RuntimeEnvironment.getApplication();

        AppJoint.instance.getService(PayManager.class).startPayment(app, model);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HalfPaymentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(model, started.getSerializableExtra(StringDecoder.decodeCaesar("mg{arctco")));
    }

    @Test
    public void halfPaymentPageShowsItsDialog() {
        PaymentParamModel model = new PaymentParamModel("tag-1", "coins_100", new Gson().fromJson("{}", CoinProductsData.class), EventScene.UNKNOWN,
                "", 0, "type_coin", "coin_page", 0, false, false, "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HalfPaymentActivity.class)
                .putExtra(StringDecoder.decodeCaesar("mg{arctco"), model);

        HalfPaymentActivity page = Robolectric.buildActivity(HalfPaymentActivity.class, intent).setup().get();

        PaymentFragment payment = (PaymentFragment) page.getSupportFragmentManager().findFragmentByTag(StringDecoder.decodeCaesar("jcnharc{ogpv"));
        assertTrue(payment.isResumed() && payment.getDialog().isShowing());
    }
}

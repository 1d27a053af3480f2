/*
 * Routes three unrelated callbacks through one small holder of a mode number and two objects. As a
 * product-details listener it treats the two objects as a billing service and an activity: it
 * encrypts an account key, reports a tracking event and launches the first returned product's
 * purchase. As a refresh listener it treats them as a video tab and its binding and either refuses
 * or performs a reload. As a player event it calls one AnalyticsListener method chosen by the
 * mode. The caller must pass objects that fit the callback the instance is registered for.
 */
package app.billing.flow;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Surface;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.meldedor.pay3.googleplay.network.OrderGooglePlayResponse;

import app.analytics.EventReporter2;
import app.billing.BillingService;
import app.core.AppContext;
import app.crypto.MediaHelper;
import app.crypto.Tracker2;
import app.log.Logger;
import app.pay3.PaySdk;
import app.pay3.PayStorage;
import app.recommend.VideoTabFragment;
import kotlin.text.Charsets;
import app.ui.binding.ViewPagerBaseBinding;
import app.ui4.AppLog;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * All state is final and set once, so an instance matches only the callback its constructor
 * arguments were built for; using it as another callback fails with ClassCastException at the
 * first cast.
 */
public final class CallbackAdapter implements ListenerSet.Event, com.android.billingclient.api.ProductDetailsResponseListener, SwipeRefreshLayout.OnRefreshListener {
    // Selects which behaviour a callback method runs
    public final int mode;
    /**
     * Holds the BillingService, the VideoTabFragment or the AnalyticsListener.EventTime, depending
     * on the callback.
     */
    public final Object target;
    /**
     * Holds the Activity, the ViewPagerBaseBinding or the event argument handed on to the
     * listener.
     */
    public final Object payload;

    /**
     * Stores its arguments unchecked; type errors only show up when a callback runs.
     */
    public CallbackAdapter(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    // Encrypts the account key, builds the flow params for the first product and launches the purchase
    @Override public final void onProductDetailsResponse(com.android.billingclient.api.BillingResult result, List productDetailsList) {
        // The try lets checked exceptions from Cipher escape unchanged through sneakyThrow, since
        // this override cannot declare them.
        try {
            BillingService billingService = (BillingService) target;
            Activity activity = (Activity) payload;
            Logger.Tag logger = BillingService.LOG;
            int resultCode = result.getResponseCode();
            Logger.Tag logTag = BillingService.LOG;
            if (resultCode == 0 && !productDetailsList.isEmpty()) {
                // The plain text that gets encrypted, for example pay mid "m1" and uid "u9" give
                // "m1_u9".
                String accountKey = billingService.getPayMid() + "_" + billingService.getUid();
                PayStorage.Store keyStore = PayStorage.store;
                String unitValue = "";
                String key;
                if (keyStore == null || (key = keyStore.getString("gp_pay_key", "")) == null) {
                    key = "";
                }
                PayStorage.Store ivStore = PayStorage.store;
                String iv;
                if (ivStore == null || (iv = ivStore.getString("gp_pay_iv", "")) == null) {
                    iv = "";
                }
                Charset charset = Charsets.UTF_8;
                // AES requires key bytes of length 16, 24 or 32 and CBC an IV of 16 bytes; other
                // lengths make init throw, and the catch below rethrows that.
                byte[] keyBytes = key.getBytes(charset);
                byte[] ivBytes = iv.getBytes(charset);
                Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE.
                instance.init(1, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(ivBytes));
                String accountId = Base64.encodeToString(instance.doFinal(accountKey.getBytes(Charset.forName("utf-8"))), 2);
                // Only the first product is purchased; any further products in the list are
                // ignored.
                ProductDetails productDetails = (ProductDetails) productDetailsList.get(0);
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()))
                        .setObfuscatedAccountId(accountId)
                        .build();
                Logger.info(logTag, "launch billing flow. accountId = ".concat(accountId));
                // Reports the billing launch with the order details
                int env = PaySdk.env;
                String uid = billingService.getUid();
                String payMid = billingService.getPayMid();
                OrderGooglePlayResponse order = billingService.getOrderResponse();
                Tracker2 tracker = Tracker2.getInstance();
                Application application = AppContext.application;
                // A null uid becomes empty before it is passed to the tracker.
                if (uid == null) {
                    uid = "";
                }
                // Nine key/value pairs: even indexes hold keys and odd indexes their values, and
                // each order field that is missing becomes "".
                Object[] eventParams = new Object[18];
                eventParams[0] = "game_pay_mid";
                eventParams[1] = payMid == null ? "" : payMid;
                eventParams[2] = "pay_channel";
                eventParams[3] = "google_play";
                eventParams[4] = "pay_sdk_anm";
                eventParams[5] = "pay_sdk";
                eventParams[6] = "m_order_id";
                String mOrderId;
                // Covers both a null order and a null getter result; the next four fields repeat
                // this check.
                if (order == null || (mOrderId = order.getMOrderId()) == null) {
                    mOrderId = "";
                }
                eventParams[7] = mOrderId;
                eventParams[8] = "order_id";
                String orderId;
                if (order == null || (orderId = order.getOrderId()) == null) {
                    orderId = "";
                }
                eventParams[9] = orderId;
                eventParams[10] = "product_id";
                String orderProductId;
                if (order == null || (orderProductId = order.getProductId()) == null) {
                    orderProductId = "";
                }
                eventParams[11] = orderProductId;
                eventParams[12] = "sku_type";
                String skuType;
                if (order == null || (skuType = order.getSkuType()) == null) {
                    skuType = "";
                }
                eventParams[13] = skuType;
                eventParams[14] = "amount";
                String amount;
                if (order == null || (amount = order.getAmount()) == null) {
                    amount = "";
                }
                eventParams[15] = amount;
                eventParams[16] = "unit";
                if (order != null) {
                    String unit = order.getUnit();
                    if (unit != null) {
                        unitValue = unit;
                    }
                }
                eventParams[17] = unitValue;
                // Runs before the launch, so the event records the attempt whatever the purchase
                // outcome.
                tracker.track(application, "billing_launch_flow", uid, eventParams);
                // Opens the purchase screen over the given activity using the params built above.
                billingService.getBillingClient().launchBillingFlow(activity, flowParams);
            } else {
                Logger.error(logTag, "query sku detail error before purchase. code: " + result.getResponseCode() + " msg: " + result.getDebugMessage());
                // Reports error code 6 together with the same message that was logged.
                billingService.notifyError(6, "query sku detail error before purchase. code: " + result.getResponseCode() + " msg: " + result.getDebugMessage());
            }
        } catch (Throwable thrown) {
            // This throw keeps Java's flow checks satisfied; sneakyThrow always throws the
            // original throwable itself and never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A locked discover tab stops the pull-to-refresh; otherwise one event is reported and the
     * list reloads.
     */
    @Override public final void onRefresh() {
        VideoTabFragment recommend = (VideoTabFragment) target;
        ViewPagerBaseBinding binding = (ViewPagerBaseBinding) payload;
        if (recommend.lockDiscover) {
            String debugTag = AppLog.debugTag;
            AppLog.logDebug(MediaHelper.decodeText("XkfgqVcdHtciogpv"), MediaHelper.decodeText("kuNqemFkueqxgt tgvwtp"));
            // Clears the spinner the user's pull started; returning without this would leave it
            // showing.
            binding.refreshLayout.setRefreshing(false);
            return;
        }
        EventReporter2 reporter = new EventReporter2(MediaHelper.decodeText("rcigavcdaxkfgq"));
        // One parameter is the enum name of the fragment's tab type.
        reporter.putParam(MediaHelper.decodeText("htqo"), recommend.tabType.name());
        reporter.putParam(MediaHelper.decodeText("uwdacevkqp"), MediaHelper.decodeText("htguj"));
        EventReporter2.sendDefault(reporter, false, 3);
        // The reload runs only after the event has been queued.
        recommend.refreshList(true);
    }

    /**
     * Modes 3, 6, 7 and 8 each expect a specific payload type. Every other mode falls to the
     * default case and must carry a List.
     */
    @Override public final void invoke(Object listener) {
        // Every case casts target to EventTime; only the payload type changes from case to case.
        switch (mode) {
            case 3:
                ((AnalyticsListener) listener).onPlayerError((AnalyticsListener.EventTime) target, (PlaybackException) payload);
                break;
            case 6:
                ((AnalyticsListener) listener).onTracksChanged((AnalyticsListener.EventTime) target, (Tracks) payload);
                break;
            case 7:
                ((AnalyticsListener) listener).onCues((AnalyticsListener.EventTime) target, (CueGroup) payload);
                break;
            case 8:
                ((AnalyticsListener) listener).onPlaybackParametersChanged((AnalyticsListener.EventTime) target, (PlaybackParameters) payload);
                break;
            default:
                ((AnalyticsListener) listener).onCues((AnalyticsListener.EventTime) target, (List) payload);
                break;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

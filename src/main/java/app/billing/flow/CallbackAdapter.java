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

import androidx.camera.view.TextureViewImpl;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.internal.play_billing.zzz;
import com.meldedor.pay3.googleplay.network.OrderGooglePlayResponse;

import app.analytics.EventReporter2;
import app.billing.BillingService;
import app.camera.CameraLog;
import app.camera.ZoomState;
import app.core.AppContext;
import app.crypto.MediaHelper;
import app.crypto.Tracker2;
import app.executors.ExecutorProvider;
import app.futures.callback.Completer;
import app.futures.callback.Resolver;
import app.logging.LogUtil;
import app.pay3.PaySdk;
import app.pay3.PayStorage;
import app.recommend.VideoTabFragment;
import app.reporting.BillingLogs;
import app.text.Charsets;
import app.ui.binding.ViewPagerBaseBinding;
import app.ui4.AppLog;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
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
 * One adapter serves several unrelated callback interfaces. mode picks the behaviour, and target
 * and payload are cast to whatever that behaviour expects.
 */
public final class CallbackAdapter implements Resolver, ListenerSet.Event, ListenerSet.IterationFinishedEvent, com.android.billingclient.api.aO, SwipeRefreshLayout.OnRefreshListener {
    // Selects which behaviour a callback method runs
    public final int mode;
    /**
     * Its type depends on mode, and a mismatch shows up as a ClassCastException only when the
     * callback fires.
     */
    public final Object target;
    public final Object payload;

    public CallbackAdapter(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Mode 0 schedules a zoom change on the binding's executor. Mode 1 hands the completer to the
     * caller through the AtomicReference. Any other mode provides the preview surface. The
     * returned string only labels the future.
     */
    @Override public final String describe(Completer futureState) {
        switch (mode) {
            case 0:
                LayoutBinding32 binding = (LayoutBinding32) target;
                ZoomState zoomRatio = (ZoomState) payload;
                ZoomTask task = new ZoomTask(binding, 0, futureState, zoomRatio);
                binding.executor.execute(task);
                return "setZoomRatio";
            case 1:
                AtomicReference future = (AtomicReference) target;
                String name = (String) payload;
                // The holder of the AtomicReference can later complete or cancel the future
                // through this completer.
                future.set(futureState);
                return name + "-cancellation";
            default:
                TextureViewImpl textureViewImpl = (TextureViewImpl) target;
                Surface surface = (Surface) payload;
                Log.d(CameraLog.tag("TextureViewImpl"), "Surface set on Preview.", null);
                textureViewImpl.ae.i(surface, ExecutorProvider.get(), new androidx.camera.view.a1(futureState, 0));
                return "provideSurface[request=" + textureViewImpl.ae + " surface=" + surface + "]";
        }
    }

    // Encrypts the account key, builds the flow params for the first product and launches the purchase
    @Override public final void i(com.android.billingclient.api.BillingResult result, ArrayList productDetailsList) {
        try {
            BillingService billingService = (BillingService) target;
            Activity activity = (Activity) payload;
            LogUtil.Logger logger = BillingService.LOG;
            int resultCode = result.getResponseCode();
            LogUtil.Logger logTag = BillingService.LOG;
            // The flow continues only for response code 0 with at least one product. Any other
            // result is reported to the service as failure code 6.
            if (resultCode == 0 && !productDetailsList.isEmpty()) {
                String accountKey = billingService.payMid + "_" + billingService.uid;
                PayStorage.Store keyStore = PayStorage.store;
                String unitValue = "";
                String key;
                // A missing store or a null value both give an empty string.
                if (keyStore == null || (key = keyStore.getString("gp_pay_key", "")) == null) {
                    key = "";
                }
                PayStorage.Store ivStore = PayStorage.store;
                String iv;
                if (ivStore == null || (iv = ivStore.getString("gp_pay_iv", "")) == null) {
                    iv = "";
                }
                Charset charset = Charsets.DEFAULT;
                byte[] keyBytes = key.getBytes(charset);
                byte[] ivBytes = iv.getBytes(charset);
                Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE. The key bytes must be 16, 24 or 32 long and the
                // IV exactly 16, or init throws and the exception leaves this method through
                // sneakyThrow.
                instance.init(1, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(ivBytes));
                // Flag 2 is Base64.NO_WRAP, so the id has no line breaks. PKCS5 padding rounds the
                // plaintext up to the next 16-byte block, so a 10-byte "payMid_uid" gives 16
                // cipher bytes and 24 Base64 characters, and a 16-byte one gives 32 bytes and 44
                // characters.
                String accountId = Base64.encodeToString(instance.doFinal(accountKey.getBytes(Charset.forName("utf-8"))), 2);
                ArrayList productParams = new ArrayList<>();
                com.android.billingclient.api.z.i.i_2 builder = new com.android.billingclient.api.z.i.i_2();
                // Only the first queried product is bought, and the rest of the list is ignored.
                com.android.billingclient.api.ag productDetails = (com.android.billingclient.api.ag) productDetailsList.get(0);
                builder.i = productDetails;
                // When i() is null the offer token stays unset, and the required check below is
                // given a null token.
                if (productDetails.i() != null) {
                    builder.n = productDetails.i().E;
                }
                zzm.zzc(builder.i, "ProductDetails is required for constructing ProductDetailsParams.");
                zzm.zzc(builder.n, "offerToken is required for constructing ProductDetailsParams.");
                productParams.add(new com.android.billingclient.api.z.i(builder));
                com.android.billingclient.api.z.n.i subParams = new com.android.billingclient.api.z.n.i();
                subParams.i = true;
                // The checks run on a copy: it must be non-empty and hold no null entries. Every
                // later product must share the first product's type unless it is "play_pass_subs",
                // and its package name unless either side is "play_pass_subs".
                ArrayList copy = new ArrayList<>(productParams);
                boolean hasProducts = !copy.isEmpty();
                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                com.android.billingclient.api.z.i first = (com.android.billingclient.api.z.i) copy.get(0);
                for (int index = 0; index < copy.size(); index++) {
                    com.android.billingclient.api.z.i params = (com.android.billingclient.api.z.i) copy.get(index);
                    if (params == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (index != 0) {
                        com.android.billingclient.api.ag details = params.i;
                        if (!details.al.equals(first.i.al) && !details.al.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                }
                String packageName = first.i.n.optString("packageName");
                for (com.android.billingclient.api.z.i params : (ArrayList<com.android.billingclient.api.z.i>) copy) {
                    if (!first.i.al.equals("play_pass_subs") && !params.i.al.equals("play_pass_subs")
                            && !packageName.equals(params.i.n.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }
                com.android.billingclient.api.z flowParams = new com.android.billingclient.api.z();
                // This is true only when the first product carries a non-empty packageName.
                flowParams.i = hasProducts
                        && !((com.android.billingclient.api.z.i) copy.get(0)).i.n.optString("packageName").isEmpty();
                flowParams.n = accountId;
                flowParams.E = null;
                boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                boolean hasOriginalTransaction = !TextUtils.isEmpty(null);
                if (hasOldPurchase && hasOriginalTransaction) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // This passes only because subParams.i was set to true, since no old purchase
                // token, id or external transaction id is supplied on this path.
                if (!subParams.i && !hasOldPurchase && !hasOriginalTransaction) {
                    throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                }
                com.android.billingclient.api.z.n updateParams = new com.android.billingclient.api.z.n();
                updateParams.i = null;
                updateParams.E = 0;
                updateParams.al = 0;
                updateParams.n = null;
                flowParams.al = updateParams;
                flowParams.G = new ArrayList<>();
                flowParams.ae = false;
                flowParams.z = zzu.zzj(copy);
                // Only the encrypted id is logged, never the plain payMid and uid pair.
                LogUtil.info(logTag, "launch billing flow. accountId = ".concat(accountId));
                // Reports the billing launch with the order details
                int env = PaySdk.env;
                String uid = billingService.uid;
                String payMid = billingService.payMid;
                OrderGooglePlayResponse order = billingService.orderResponse;
                Tracker2 tracker = Tracker2.getInstance();
                Application application = AppContext.application;
                if (uid == null) {
                    uid = "";
                }
                // There are 18 slots for 9 key/value pairs, with a key at each even index and its
                // value after it. Missing order fields are sent as empty strings, so the pairs
                // never shift.
                Object[] eventParams = new Object[18];
                eventParams[0] = "game_pay_mid";
                eventParams[1] = payMid == null ? "" : payMid;
                eventParams[2] = "pay_channel";
                eventParams[3] = "google_play";
                eventParams[4] = "pay_sdk_anm";
                eventParams[5] = "pay_sdk";
                eventParams[6] = "m_order_id";
                String mOrderId;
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
                tracker.track(application, "billing_launch_flow", uid, eventParams);
                com.android.billingclient.api.K client = billingService.billingClient;
                // If the client is not ready, the failure is logged with code 2 and passed to bV,
                // and no buy intent is requested.
                if (!client.bt()) {
                    com.android.billingclient.api.bC billingLogger = client.X;
                    com.android.billingclient.api.BillingResult failure = com.android.billingclient.api.bt.ag;
                    billingLogger.E(BillingLogs.create(2, 2, failure));
                    client.bV(failure);
                } else {
                    ArrayList skuDetailsList = new ArrayList<>();
                    skuDetailsList.addAll(flowParams.G);
                    List productParamsList = flowParams.z;
                    SkuDetails skuDetails = (SkuDetails) zzz.zza(skuDetailsList, null);
                    com.android.billingclient.api.z.i firstParams = (com.android.billingclient.api.z.i) zzz.zza(productParamsList, null);
                    if (skuDetails != null) {
                        throw null;
                    }
                    com.android.billingclient.api.ag product = firstParams.i;
                    String sku = product.E;
                    String productType = product.al;
                    // Subscriptions need aI support, or the launch fails with log code 9.
                    if (productType.equals("subs") && !client.aI) {
                        zzb.zzj("BillingClient", "Current client doesn't support subscriptions.");
                        com.android.billingclient.api.bC billingLogger = client.X;
                        com.android.billingclient.api.BillingResult failure = com.android.billingclient.api.bt.bf;
                        billingLogger.E(BillingLogs.create(9, 2, failure));
                        client.bV(failure);
                    } else {
                        com.android.billingclient.api.z.n subscriptionParams = flowParams.al;
                        // flowParams.n holds the Base64 account id and is never null here, so this
                        // is always true. On a client without bH the launch therefore always fails
                        // with log code 18.
                        boolean hasExtraParams = !(flowParams.n == null && flowParams.E == null && subscriptionParams.n == null
                                && subscriptionParams.E == 0 && subscriptionParams.al == 0 && !flowParams.i && !flowParams.ae);
                        if (hasExtraParams && !client.bH) {
                            zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.");
                            com.android.billingclient.api.bC billingLogger = client.X;
                            com.android.billingclient.api.BillingResult failure = com.android.billingclient.api.bt.G_3;
                            billingLogger.E(BillingLogs.create(18, 2, failure));
                            client.bV(failure);
                        } else if (skuDetailsList.size() > 1 && !client.b9) {
                            zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.");
                            com.android.billingclient.api.bC billingLogger = client.X;
                            com.android.billingclient.api.BillingResult failure = com.android.billingclient.api.bt.aI;
                            billingLogger.E(BillingLogs.create(19, 2, failure));
                            client.bV(failure);
                        } else if (!productParamsList.isEmpty() && !client.bt_2) {
                            zzb.zzj("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            com.android.billingclient.api.bC billingLogger = client.X;
                            com.android.billingclient.api.BillingResult failure = com.android.billingclient.api.bt.bH;
                            billingLogger.E(BillingLogs.create(20, 2, failure));
                            client.bV(failure);
                        } else {
                            boolean extraParamsSupported = client.bH;
                            Handler handler = client.E;
                            Future future;
                            if (extraParamsSupported) {
                                boolean pendingPurchases = client.a1;
                                boolean alternativeBilling = client.cB;
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", client.n);
                                com.android.billingclient.api.z.n replaceParams = flowParams.al;
                                int replacementMode = replaceParams.al;
                                // A non-zero replacement mode takes precedence over the proration
                                // mode. Both are written under the same "prorationMode" key, and
                                // when both are 0 the key is left out.
                                if (replacementMode != 0) {
                                    bundle.putInt("prorationMode", replacementMode);
                                } else {
                                    int prorationMode = replaceParams.E;
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                }
                                if (!TextUtils.isEmpty(flowParams.n)) {
                                    bundle.putString("accountId", flowParams.n);
                                }
                                if (!TextUtils.isEmpty(flowParams.E)) {
                                    bundle.putString("obfuscatedProfileId", flowParams.E);
                                }
                                if (flowParams.ae) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty(flowParams.al.i)) {
                                    bundle.putString("oldSkuPurchaseToken", flowParams.al.i);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(flowParams.al.n)) {
                                    bundle.putString("originalExternalTransactionId", flowParams.al.n);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                if (pendingPurchases) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (alternativeBilling) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                if (!skuDetailsList.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator iterator = skuDetailsList.iterator();
                                    if (iterator.hasNext()) {
                                        iterator.next();
                                        throw null;
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                        if (1 < skuDetailsList.size()) {
                                            skuDetailsList.get(1);
                                            throw null;
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    // productParamsList has at least one entry here, since
                                    // ProductDetails support was checked, so the capacity size() -
                                    // 1 is never negative.
                                    ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    for (int index = 0; index < productParamsList.size(); index++) {
                                        com.android.billingclient.api.z.i params = (com.android.billingclient.api.z.i) productParamsList.get(index);
                                        com.android.billingclient.api.ag details = params.i;
                                        if (!details.G.isEmpty()) {
                                            skuDetailsTokens.add(details.G);
                                        }
                                        offerTokens.add(params.n);
                                        String serializedDocId = details.ae;
                                        if (!TextUtils.isEmpty(serializedDocId)) {
                                            serializedDocIds.add(serializedDocId);
                                        }
                                        // The first product goes to the request as the primary sku
                                        // and type. Only the products after it are listed as
                                        // additional, so with one product the additional lists
                                        // stay empty and are not put in the bundle.
                                        if (index > 0) {
                                            additionalSkus.add(((com.android.billingclient.api.z.i) productParamsList.get(index)).i.E);
                                            additionalSkuTypes.add(((com.android.billingclient.api.z.i) productParamsList.get(index)).i.al);
                                        }
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // The offer token list is always added in the ProductDetails
                                // branch, so a client without ba fails here with log code 21. It
                                // returns before any buy intent is requested.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.ba) {
                                    com.android.billingclient.api.bC billingLogger = client.X;
                                    com.android.billingclient.api.BillingResult failure = com.android.billingclient.api.bt.a8;
                                    billingLogger.E(BillingLogs.create(21, 2, failure));
                                    client.bV(failure);
                                    return;
                                }
                                if (skuDetails != null) {
                                    throw null;
                                }
                                com.android.billingclient.api.ag firstProduct = firstParams.i;
                                boolean hasSkuPackage;
                                if (!TextUtils.isEmpty(firstProduct.n.optString("packageName"))) {
                                    bundle.putString("skuPackageName", firstProduct.n.optString("packageName"));
                                    hasSkuPackage = true;
                                } else {
                                    hasSkuPackage = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // The proxy package comes from the launching activity's intent. A
                                // missing intent only logs, and an unknown package is recorded as
                                // "package not found" instead of stopping the launch.
                                Intent intent = activity.getIntent();
                                if (intent == null) {
                                    zzb.zzj("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion",
                                                client.G.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // The API version depends on client capability. It is 17 when
                                // ProductDetails purchases are supported and the product list is
                                // non-empty, then 15 when bA is set and a sku package name was
                                // added, then 9 when a1 is set, otherwise 6.
                                int apiVersion = client.bt_2 && !productParamsList.isEmpty() ? 17 : client.bA && hasSkuPackage ? 15 : client.a1 ? 9 : 6;
                                future = client.c3(new com.android.billingclient.api.c4(client, apiVersion, sku, productType, flowParams, bundle), 5000L,
                                        null, handler);
                            } else {
                                future = client.c3(new com.android.billingclient.api.cY(client, sku, productType, 1), 5000L, null, handler);
                            }
                            try {
                                // This blocks the calling thread for up to 5000 ms, matching the
                                // timeout given to c3. A timeout or cancellation is reported with
                                // log code 4, and any other failure with code 5.
                                Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = zzb.zzb(bundle, "BillingClient");
                                String debugMessage = zzb.zzf(bundle, "BillingClient");
                                // A non-zero code is passed on with the service's debug message
                                // under log code 3, and no activity is started.
                                if (responseCode != 0) {
                                    zzb.zzj("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    com.android.billingclient.api.BillingResult errorResult = new com.android.billingclient.api.BillingResult();
                                    errorResult.i_5 = responseCode;
                                    errorResult.n = debugMessage;
                                    client.X.E(BillingLogs.create(3, 2, errorResult));
                                    client.bV(errorResult);
                                    return;
                                }
                                // The pending buy intent is forwarded to ProxyBillingActivity,
                                // which is started from the caller's activity.
                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                com.android.billingclient.api.bC billingLogger = client.X;
                                com.android.billingclient.api.BillingResult failure = com.android.billingclient.api.bt.aG;
                                billingLogger.E(BillingLogs.create(4, 2, failure));
                                client.bV(failure);
                                return;
                            } catch (Exception e) {
                                zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                com.android.billingclient.api.bC billingLogger = client.X;
                                com.android.billingclient.api.BillingResult failure = com.android.billingclient.api.bt.ag;
                                billingLogger.E(BillingLogs.create(5, 2, failure));
                                client.bV(failure);
                                return;
                            }
                            com.android.billingclient.api.BillingResult okResult = com.android.billingclient.api.bt.i;
                        }
                    }
                }
            } else {
                // The same text goes to the log and to the service, which reports it as failure
                // code 6.
                LogUtil.error(logTag, "query sku detail error before purchase. code: " + result.getResponseCode() + " msg: " + result.getDebugMessage());
                billingService.notifyFailure(6, "query sku detail error before purchase. code: " + result.getResponseCode() + " msg: " + result.getDebugMessage());
            }
        } catch (Throwable thrown) {
            // Checked crypto exceptions from the cipher calls pass through unchanged even though i
            // declares none. Any Throwable thrown before the launch skips both the failure report
            // and notifyFailure.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This runs after an iteration of listener events and passes the collector, player, listener
     * and flags on to the collector.
     */
    @Override public final void invoke(Object analyticsListener, FlagSet eventFlags) {
        DefaultAnalyticsCollector.gF((DefaultAnalyticsCollector) target, (Player) payload, (AnalyticsListener) analyticsListener, eventFlags);
    }

    /**
     * While lockDiscover is set, a pull-to-refresh only stops the indicator. Nothing is reported
     * and the list is not reloaded.
     */
    @Override public final void onRefresh() {
        VideoTabFragment recommend = (VideoTabFragment) target;
        ViewPagerBaseBinding binding = (ViewPagerBaseBinding) payload;
        if (recommend.lockDiscover) {
            String debugTag = AppLog.debugTag;
            AppLog.logDebug(MediaHelper.decodeText("XkfgqVcdHtciogpv"), MediaHelper.decodeText("kuNqemFkueqxgt tgvwtp"));
            // Without this the indicator would keep spinning, because no reload will end it.
            binding.refreshLayout.setRefreshing(false);
            return;
        }
        // The report is sent before the reload starts, so it fires even if refreshList fails.
        EventReporter2 reporter = new EventReporter2(MediaHelper.decodeText("rcigavcdaxkfgq"));
        reporter.putParam(MediaHelper.decodeText("htqo"), recommend.tabType.name());
        reporter.putParam(MediaHelper.decodeText("uwdacevkqp"), MediaHelper.decodeText("htguj"));
        EventReporter2.sendDefault(reporter, false, 3);
        recommend.refreshList(true);
    }

    /**
     * Modes 3, 4, 6, 7 and 8 each expect a specific payload type. Every other mode falls to the
     * default case and must carry a List.
     */
    @Override public final void invoke(Object listener) {
        switch (mode) {
            case 3:
                DefaultAnalyticsCollector.g2((AnalyticsListener.EventTime) target, (PlaybackException) payload, (AnalyticsListener) listener);
                break;
            case 4:
                DefaultAnalyticsCollector.g7((AnalyticsListener.EventTime) target, (DecoderCounters) payload, (AnalyticsListener) listener);
                break;
            case 6:
                DefaultAnalyticsCollector.fL((AnalyticsListener.EventTime) target, (Tracks) payload, (AnalyticsListener) listener);
                break;
            case 7:
                DefaultAnalyticsCollector.ep((AnalyticsListener.EventTime) target, (CueGroup) payload, (AnalyticsListener) listener);
                break;
            case 8:
                DefaultAnalyticsCollector.b9((AnalyticsListener.EventTime) target, (PlaybackParameters) payload, (AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.bA((AnalyticsListener.EventTime) target, (List) payload, (AnalyticsListener) listener);
                break;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

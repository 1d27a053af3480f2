/*
 * Places a Google Play billing order in two steps. payOrder checks that the order has a product id
 * and SKU type, then sends a signed request built from the order fields. Its callback checks the
 * server reply against the order and stores the accepted reply on a GooglePlayOrderData holder
 * before calling the task's onPayOrderFinish. paySimple hands that stored reply and callback to
 * the shared BillingService, which then queries SKU details or reconnects the billing client, and
 * paySimple also logs analytics. The two steps share state through the payOrder, payResponse and
 * payImpl fields, so paySimple reports an error if no accepted reply is stored.
 */
package pay.google;

import android.app.Activity;
import android.text.TextUtils;

import app.analytics.Analytics;
import app.billing.BillingService;
import app.billing.PurchaseOnConnectedListener;
import app.env.AppEnv;
import app.log.Logger;
import app.pay3.EnvConfig;
import app.pay.googleplay.GooglePlayOrderTask;

import com.base.paysdk.pay.impl.pay.PayOrderImpl;
import com.base.paysdk.pay.impl.pay.PayTask;
import com.base.paysdk.pay.model.PayError;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PaymentOption;
import common.CallClient;
import com.base.paysdk.pay.util.PayChannels;
import com.meldedor.pay3.googleplay.network.OrderGooglePlayResponse;

import java.util.Map;
import java.util.TreeMap;

import kotlin.text.StringsKt;

import pay.PayCallback;
import task.PayTaskCallback;
import pay.net.ApiConfig;
import pay.net.ApiRequest;
import pay.net.ResponseCallback;

public final class GooglePlayPayImpl extends PayOrderImpl {

    /**
     * Last reply from the order server. It is set on every onSuccess, even when the reply is null
     * or fails the checks. paySimple's transaction analytics reads it.
     */
    public OrderGooglePlayResponse payResponse;
    /**
     * Order from the latest payOrder call. The request parameters and the reply checks both read
     * it.
     */
    public PayOrder payOrder;
    /**
     * Created on the first accepted reply and reused after that. Later replies replace its
     * orderResponse, but its activity and callback are only assigned at creation or cleared by
     * clearActivity.
     */
    public GooglePlayOrderData payImpl;

    public GooglePlayPayImpl(Activity activity, PayTaskCallback callback) {
        super(activity, callback);
    }

    /**
     * Clears the activity here and the activity and callback on the holder, and removes the
     * billing singleton's pay callback. The holder object stays, so a later paySimple takes its
     * null-activity branch.
     */
    @Override
    public void clearActivity() {
        this.activity = null;
        if (payImpl != null) {
            payImpl.activity = null;
            payImpl.callback = null;
            BillingService billing = BillingService.Holder.INSTANCE;
            Logger.info(BillingService.LOG, "release payImpListener.");
            billing.setPayCallback(null);
        }
    }

    /**
     * Talks to the server only when the product id and SKU type are both non-null and non-blank;
     * otherwise it reports code 8 at once. The server reply is handled later, in the callback
     * below.
     */
    @Override
    public void payOrder(PayOrder order, PayTask uiTasks) {
        this.payOrder = order;
        if (payOrder != null && payOrder.getProductId() != null && !StringsKt.isBlank(payOrder.getProductId())
                && payOrder.getSkuType() != null && !StringsKt.isBlank(payOrder.getSkuType())) {

            // Sets the pay type on the caller's own order object, so the value stays after this
            // call returns.
            this.payOrder.setPayType("google_play");

            ResponseCallback<OrderGooglePlayResponse> callback = new ResponseCallback<OrderGooglePlayResponse>() {

                // Checks run in order and only the first failure is reported. A null reply gives
                // code 5; a failed reply gives code 8 for an order error, otherwise code 5 with
                // the server message or a generic one. An empty reply uid gives code 5, and an
                // empty order uid or any uid, mOrderId, mid or amount mismatch gives code 6.
                // Example: order uid "u1" with reply uid "u2" stops at the uid equality check with
                // code 6.
                @Override
                public void onSuccess(Object data) {
                    OrderGooglePlayResponse response = (OrderGooglePlayResponse) data;
                    // Stored before any check runs, so a rejected reply still stays in
                    // payResponse.
                    payResponse = response;
                    String msgDebug = "";
                    boolean isPayNull = true;
                    if (payResponse == null) {
                        msgDebug = "PayGPlayOrderImpl: server error, try it later.";
                        reportError(5, msgDebug);
                    } else if (!payResponse.isSuc()) {
                        msgDebug = payResponse.getMsg();
                        if (payResponse.isOrderError()) {
                            reportError(8, msgDebug);
                        } else {
                            if (msgDebug != null && msgDebug.length() > 0) {
                                reportError(5, msgDebug);
                            } else {
                                msgDebug = "PayGPlayOrderImpl: server error, try it later.";
                                reportError(5, msgDebug);
                            }
                        }
                    } else if (payResponse.getUid() == null || payResponse.getUid().length() == 0) {
                        msgDebug = "PayGPlayOrderImpl: The uid of the OrderGPlayResponse is empty.";
                        reportError(5, msgDebug);
                    } else if (payOrder == null || payOrder.getUid() == null || payOrder.getUid().length() == 0) {
                        msgDebug =  "PayGPlayOrderImpl: the PayOrder obj uid is empty.";
                        reportError(6, msgDebug);
                    } else if (!payResponse.getUid().equals(payOrder.getUid())) {
                        msgDebug = "PayGPlayOrderImpl: The uid of the payOrder not equal response's uid.";
                        reportError(6, msgDebug);
                    } else if (!StringsKt.equals(payOrder.getmOrderId(), payResponse.getMOrderId(), false)) {
                        msgDebug = "PayGPlayOrderImpl: The mOrderId is not correct!";
                        reportError(6, msgDebug);
                    } else if (!StringsKt.equals(payOrder.getMid(), payResponse.getMid(), false)) {
                        msgDebug = "PayGPlayOrderImpl: The mid is not correct!";
                        reportError(6, msgDebug);
                    } else if (!StringsKt.equals(payOrder.getPayAmount(), payResponse.getAmount(), false)) {
                        msgDebug = "PayGPlayOrderImpl: The amount is not correct!";
                        reportError(6, msgDebug);
                    } else {
                        isPayNull = false;
                    }

                    if (!isPayNull) {
                        // The holder takes the outer class's activity and callback the first time
                        // an accepted reply arrives.
                        if (payImpl == null) {
                            payImpl = new GooglePlayOrderData();
                            payImpl.activity = activity;
                            payImpl.callback = GooglePlayPayImpl.this.callback;
                        }

                        if (payImpl == null) {
                            reportError(6, "PayGPlayOrder: the payImpl obj is null");
                        } else if (payOrder == null) {
                            reportError(6, "PayGPlayOrder: the PayOrder obj is null");
                        } else {
                            if (payResponse != null) {
                                // Product id and SKU type are copied from the local order onto the
                                // reply, because paySimple and the billing service later read the
                                // SKU type from the stored reply.
                                payResponse.setProductId(payOrder.getProductId());
                                payResponse.setSkuType(payOrder.getSkuType());
                                payImpl.orderResponse = payResponse;
                            }
                            // onPayOrderFinish fires only after the response is stored on payImpl (its dispatchPay then runs paySimple).
                            if (uiTasks != null) {
                                uiTasks.onPayOrderFinish();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Exception error) {
                    String msg = error != null ? error.getMessage() : null;
                    // An error without a message reports the generic server error.
                    if (msg != null && msg.length() > 0) {
                        reportError(5, msg);
                    } else {
                        reportError(5, "PayGPlayOrderImpl: server error, try it later.");
                    }
                }
            };

            // Only the signing key differs between debug and other builds; both branches use the
            // same notify-url key.
            ApiConfig config = new ApiConfig();

            if (EnvConfig.DEBUG) {
                config.signKey = ApiRequest.keyAppId;
                config.notifyUrlKey = ApiRequest.keyNotifyUrl;
            } else {
                config.signKey = ApiRequest.keySecret;
                config.notifyUrlKey = ApiRequest.keyNotifyUrl;
            }
            config.uid = this.payOrder.getUid();
            config.callback = callback;
            // TreeMap keeps the parameters sorted by key, so they come out in the same order
            // whatever order they are put in.
            Map<String, String> map = new TreeMap<>();

            // May be null. In that case pay_channel is only sent through the "vn" country branch
            // below.
            PayChannels.Channel utils = PayChannels.Channel.from(uiTasks);
            // These fields are put in unconditionally. The optional ones further down are added
            // only when TextUtils says they are non-empty.
            map.put("m_order_id", this.payOrder.getmOrderId());
            map.put("uid", this.payOrder.getUid());
            map.put("pay_amount", String.valueOf(this.payOrder.getPayAmount()));
            map.put("callback_url", this.payOrder.getCallbackUrl());
            map.put("pay_type", "google_play");
            map.put("mid", order.getMid());
            map.put("checksum", order.getChecksum());

            if (!TextUtils.isEmpty(order.getReturnUrl())) {
                map.put("return_url", order.getReturnUrl());
            }
            // The pay mid group depends on the task's option and code, and it is sent only when
            // non-empty.
            String pMidGroup = order.getPMidGroup(uiTasks.option, uiTasks.code);
            if (!TextUtils.isEmpty(pMidGroup)) {
                map.put("p_mid_group", pMidGroup);
            }

            if (!TextUtils.isEmpty(order.getClientType())) {
                map.put("client_type", order.getClientType());
            }
            if (!TextUtils.isEmpty(order.getUnit())) {
                map.put("unit", order.getUnit());
            }
            if (!TextUtils.isEmpty(order.getPhoneNumber())) {
                map.put("phone_number", order.getPhoneNumber());
            }
            if (!TextUtils.isEmpty(order.getChannelId())) {
                map.put("channel_id", order.getChannelId());
            }
            if (!TextUtils.isEmpty(order.getOrderName())) {
                map.put("order_name", order.getOrderName());
            }
            if (!TextUtils.isEmpty(order.getCountry())) {
                // The order's country is sent under the key "location".
                map.put("location", order.getCountry());
            }
            if (!TextUtils.isEmpty(order.getUserName())) {
                map.put("user_name", order.getUserName());
            }
            if (!TextUtils.isEmpty(order.getEmail())) {
                map.put("email", order.getEmail());
            }

            if (!TextUtils.isEmpty(order.getProductId())) {
                map.put("product_id", order.getProductId());
            }
            if (!TextUtils.isEmpty(order.getSkuType())) {
                map.put("sku_type", order.getSkuType());
            }
            map.put("support_h5", "1");
            // For country "vn", a pay channel set on the order wins over the task's channel.
            // Otherwise net_banking sends orderCode as the detail, add_card and save_card send no
            // detail, and any other type sends orderName. Example: channel type "upi" sends
            // pay_channel "upi" with orderName as pay_channel_detail.
            if ("vn".equals(order.getCountry()) && !TextUtils.isEmpty(order.getPayChannel())) {
                map.put("pay_channel", order.getPayChannel());
            } else if (utils != null) {
                map.put("pay_channel", utils.getType());
                if ("net_banking".equals(utils.getType())) {
                    map.put("pay_channel_detail", utils.orderCode);
                } else if (!"add_card".equals(utils.getType()) && !"save_card".equals(utils.getType())) {
                    map.put("pay_channel_detail", utils.orderName);
                }
            }
            // Read from a static field on CallClient and logged at debug level. It is sent only
            // when non-empty.
            String gaid = CallClient.gaid;
            Logger.debug(BillingService.LOG, "gaid:" + gaid);
            if (!TextUtils.isEmpty(gaid)) {
                map.put("gaid", gaid);
            }
            config.params = map;
            GooglePlayOrderTask task = new GooglePlayOrderTask(activity, config, ApiRequest.keyNotifyUrl);
            // Sends the request. The reply comes back through the callback above: onSuccess for a
            // server answer, onFailure for an exception.
            task.sendRequest();
        } else {
            String msgDebug = "billing order product id is null or sku type is null.";
            // Uses the same code 8 as an order error from the server.
            reportError(8, msgDebug);
        }
    }

    /**
     * Has four outcomes. With no holder it reports code 6 and returns, so no analytics is logged.
     * With no stored reply, or no activity, the listener gets a code 6 PayError and the task gets
     * onError; the order id is empty in the first case and the reply's order id in the second.
     * Otherwise the purchase starts. Every branch except the first also logs transaction
     * analytics.
     */
    @Override
    public void paySimple(PayTask.SimplePayTask uiTask) {
        if (payImpl == null) {
            reportError(6, "PayGooglePlayOrder the PayImpl obj is null");
            return;
        } else if (payImpl.orderResponse == null) {
            PayCallback listener = (PayCallback) payImpl.callback;
            if (listener != null) {
                listener.onPayFailed(new PayError(6, "GPlayServiceImpl. err orderResponse is null."), "");
            }
            String msg = "GPlayServiceImpl. err orderResponse is null";
            if (uiTask != null) {
                uiTask.onError(msg);
            }
        } else if (payImpl.activity == null) {
            String orderId = payImpl.orderResponse.getOrderId();
            PayCallback listener = (PayCallback) payImpl.callback;
            if (listener != null) {
                listener.onPayFailed(new PayError(6, "GPlayServiceImpl. err mActivity is null."), orderId);
            }
            String msg = "GPlayServiceImpl. err mActivity is null.";
            if (uiTask != null) {
                uiTask.onError(msg);
            }
        } else {
            OrderGooglePlayResponse response = payImpl.orderResponse;
            BillingService billing = BillingService.Holder.INSTANCE;
            PayCallback listener = (PayCallback) payImpl.callback;
            Logger.info(BillingService.LOG, "start billing purchase. order id: " + response.getOrderId()
                    + " product id: " + response.getProductId() + " sku type: " + response.getSkuType());
            // The reply must be set on the singleton first, because the SKU type check below reads
            // it back from billing.getOrderResponse().
            billing.setOrderResponse(response);
            billing.setPayCallback(listener);
            String uid = billing.getUid();
            String mid = billing.getPayMid();
            // A null uid or mid is tracked as an empty string.
            Analytics.getInstance().track(AppEnv.context, "billing_start_purchase", uid == null ? "" : uid,
                    "game_pay_mid", mid == null ? "" : mid, "pay_channel", "google_play", "pay_sdk_anm", "pay_sdk",
                    "m_order_id", response.getMOrderId(), "order_id", response.getOrderId(), "product_id",
                    response.getProductId(), "sku_type", response.getSkuType(), "amount", response.getAmount(),
                    "unit", response.getUnit());
            // What happens depends on the client. With no client, or a blank SKU type, notifyError
            // gets code 6. A ready client queries SKU details for the activity and SKU type. A
            // client that is not ready and not already reconnecting reconnects with a listener
            // holding the billing service, activity and SKU type. While a reconnect is already
            // running, nothing more is started here.
            if (billing.getBillingClient() == null) {
                Logger.error(BillingService.LOG, "billing is null before purchase.");
                billing.notifyError(6, "billing client is null before purchase");
            } else {
                String skuType = billing.getOrderResponse() != null ? billing.getOrderResponse().getSkuType() : null;
                if (skuType == null || StringsKt.isBlank(skuType)) {
                    Logger.error(BillingService.LOG, "skuType is null or blank.");
                    billing.notifyError(6, "skuType is null or blank.");
                } else if (billing.getBillingClient().isReady()) {
                    billing.querySkuDetails(payImpl.activity, skuType);
                } else if (!billing.getReconnecting()) {
                    Logger.info(BillingService.LOG, "reconnect billing client before purchase.");
                    Analytics.getInstance().trackReconnect(billing.getUid(), billing.getPayMid());
                    billing.reconnect(new PurchaseOnConnectedListener(billing, payImpl.activity, skuType));
                }
            }
            // onStart fires in every purchase branch above, including those that only called
            // notifyError.
            if (uiTask != null) {
                uiTask.onStart();
            }
        }
        // Logged whenever both an order and a reply exist. With no channel, the channel fields are
        // empty strings; with no task, the option and code passed to getPayType and getPMidGroup
        // are null.
        PayOrder order = payOrder;
        if (order != null && payResponse != null) {
            PayChannels.Channel channel = PayChannels.Channel.from(uiTask);
            String typeName = "";
            String level;
            String orderName;
            String orderCode;
            if (channel != null) {
                typeName = channel.getType();
                level = String.valueOf(channel.orderLevel);
                orderName = channel.orderName;
                orderCode = channel.orderCode;
            } else {
                orderCode = "";
                level = "";
                orderName = "";
            }
            PaymentOption paymentOption;
            String payType;
            if (uiTask != null) {
                paymentOption = uiTask.option;
                payType = uiTask.code;
            } else {
                payType = null;
                paymentOption = null;
            }
            Analytics.getInstance().track(activity, "pay_order_transaction", order.getUid(), "game_pay_mid",
                    order.getMid(), "m_order_id", order.getmOrderId(), "order_id", payResponse.getOrderId(), "uid",
                    order.getUid(), "amount", order.getPayAmount(), "unit", order.getUnit(), "phone",
                    order.getPhoneNumber(), "callback_url", order.getCallbackUrl(), "pay_channel",
                    order.getPayType(paymentOption, payType), "p_mid_group", order.getPMidGroup(paymentOption, payType),
                    "channel_id", order.getChannelId(), "order_name", order.getOrderName(), "pay_sdk_anm", "pay_sdk",
                    "pay_type_name", typeName, "pay_order_name", orderName, "pay_order_code", orderCode,
                    "pay_order_level", level);
        }
    }

    /**
     * Does nothing for this channel.
     */
    @Override
    public void handleActivityResult() {
    }

    /**
     * Each remaining entry point reports code 6 with a not-supported message; only payOrder and
     * paySimple do work for Google Play.
     */
    @Override
    public void payCard() {
        reportError(6, "PayOrderImpl the GooglePlay not support card");
    }

    @Override
    public void payOption() {
        reportError(6, "PayOrderImpl the GooglePlay not support option");
    }

    @Override
    public void payWeb() {
        reportError(6, "PayOrderImpl the GooglePlay not support webPay");
    }

    @Override
    public void payDeeplink() {
        String msg = "PayOrderImpl the GooglePlay not support deeplink pay";
        reportError(6,  msg);
    }

    @Override
    public void payUpi() {
        String msg = "PayOrderImpl the GooglePlay not support upi";
        reportError(6, msg);
    }

}

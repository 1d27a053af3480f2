/*
 * Runs when the pay-config request returns. On success it first closes the loading dialog and,
 * given an order and an activity, sends a tracking event that carries the serialized response. The
 * response must then pass two checks, the required fields and a registered handler for the default
 * pay type, before PayOptionLogic.saveConfig caches it. The config list is then walked twice to
 * write per-option pay types and pMidGroups into the order held by PayOptionLogic, which the
 * PayLaunchRequest later passes to launchUi. Every failure, including a network failure, goes both
 * to LayoutBindingBase.reportFailure and to the owner's showError through
 * PayOptionLogic.reportError.
 */
package pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.activity.ComponentActivity;

import app.crypto.Tracker2;

import app.pay3.NativePayManager;
import app.pay3.PayLaunchRequest;
import app.pay3.PayRequest;
import app.pay3.PaySdk;

import com.base.paysdk.pay.model.PayNativeListData;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.model.PaymentOptionInfo;
import com.base.paysdk.pay.network.response.PayConfigResponse;
import com.base.paysdk.pay.util.JsonUtils;
import com.base.paysdk.pay.util.LayoutBindingBase;

import java.lang.ref.SoftReference;
import java.util.List;

import adapter.PayHandler;

import dialogs.LoadingDialog;

import pay.net.ResponseCallback;

import support.KycBridge;
import common.Logger;
import support.StorageManager;

import app.wallet.sdk.kyc.input.screen.KycInputActivity;

import activity.MiscUtils;

/**
 * Handles the pay-config response. It validates and caches the config, records per-option pay
 * types and pMidGroups on the order, then opens the pay UI, or KycInputActivity when KYC details are
 * missing.
 */
public final class PayConfigCallback implements ResponseCallback<PayConfigResponse> {

    /**
     * Shared with the caller: its order is changed below through putExtPayType and
     * putExtPMidGroup, and its callback carries the PayLaunchRequest that opens the next screen.
     */
    public final PayOptionLogic logic;
    /**
     * Dismissed at the start of both onSuccess and onFailure, so every return path leaves it
     * closed.
     */
    public final LoadingDialog loading;
    /**
     * Used only for the success tracking event and the early failure reports; the UI and KYC
     * launches use the PayLaunchRequest's own activity.
     */
    public final Activity activity;

    /**
     * No argument is checked here; a null activity skips the success tracking event and is passed
     * as is to the failure reports.
     */
    public PayConfigCallback(PayOptionLogic logic, LoadingDialog loading, ComponentActivity activity) {
        this.logic = logic;
        this.loading = loading;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // A null response survives this cast and is rejected by the validity check below.
        PayConfigResponse data = (PayConfigResponse) response;
        loading.dismiss();
        PayOrder payOrder = logic.order;
        // Serialized once so the tracking event can send the full config as its "result" field.
        String configString = JsonUtils.toJson(data);
        Logger.Tag logTag = NativePayManager.log;
        // When the order or the activity is missing, only the tracking is skipped; processing
        // carries on.
        if (payOrder != null && activity != null) {
            Tracker2.getInstance().track(activity, "get_pay_config_suc", payOrder.getUid(), "game_pay_mid",
                    payOrder.getMid(), "m_order_id", payOrder.getmOrderId(), "uid", payOrder.getUid(), "amount",
                    payOrder.getPayAmount(), "unit", payOrder.getUnit(), "phone", payOrder.getPhoneNumber(),
                    "callback_url", payOrder.getCallbackUrl(), "channel_id", payOrder.getChannelId(), "order_name",
                    payOrder.getOrderName(), "checksum", payOrder.getChecksum(), "result", configString,
                    "pay_sdk_anm", "pay_sdk");
        }
        // getStatus is a boxed value, so null is tested before the comparison. For example, status
        // 1 with an empty uiType is rejected, and status 2 is rejected whatever the strings hold.
        if (data == null || data.getStatus() == null || data.getStatus() != 1
                || TextUtils.isEmpty(data.getUiType())
                || TextUtils.isEmpty(data.getDefaultSdkPayType())
                || TextUtils.isEmpty(data.getDefaultPMidGroup())
        ) {
            // Nothing is cached on this path, so a config saved earlier under the same key stays
            // in storage.
            LayoutBindingBase.reportFailure(activity, payOrder, "pay config is invalid.");
            logic.reportError("pay config is invalid.");
            return;
        }
        payOrder.getCountry();
        // A well-formed config is still refused when no adapter group has a handler for its
        // default pay type.
        if (!PayOptionLogic.hasSdkHandler(data.getDefaultSdkPayType())) {
            LayoutBindingBase.reportFailure(activity, payOrder, "pay config is invalid.");
            logic.reportError("pay config is invalid.");
            return;
        }
        // Stored only after both checks pass, keyed by the order's mid, country and channel id,
        // and it replaces any earlier config under that key.
        PayOptionLogic.saveConfig(payOrder, data);
        // Register the SDK pay type of every supported option
        PaymentOption paymentOption;
        PayHandler handler;
        String sdkPayType;
        if (data.getDefaultSdkPayType() != null && data.getConfigList() != null) {
            List<PayNativeListData> lists = data.getConfigList();
            if (lists != null && lists.size() > 0) {
                for (PayNativeListData listData : lists) {
                    // Each entry's viewType picks the option and its sdkPayType picks the handler;
                    // the entry is skipped when the handler is missing or does not support that
                    // option.
                    paymentOption = PayOptionLogic.paymentOptionFromType(listData.viewType);
                    sdkPayType = listData.sdkPayType;
                    handler = PayOptionLogic.findSdkHandler(sdkPayType);
                    if (handler != null && handler.supports(paymentOption)) {
                        // Wallet entries record no pay type; their handler is reset instead. Other
                        // options map (option, code) to the entry's sdkPayType.
                        if (paymentOption != PaymentOption.WALLETS) {
                            payOrder.putExtPayType(new PaymentOptionInfo(paymentOption, listData.code), sdkPayType);
                        } else {
                            handler.reset();
                        }
                    }
                }
            }
        }
        // Register the pMidGroup of every option
        if (data.getDefaultPMidGroup() != null && data.getConfigList() != null) {
            List<PayNativeListData> lists = data.getConfigList();
            if (lists != null && lists.size() > 0) {
                for (PayNativeListData list : lists) {
                    // Unlike the pay-type loop, this one records every entry with no handler
                    // check, even when the viewType maps to no listed name.
                    paymentOption = PayOptionLogic.paymentOptionFromType(list.viewType);
                    // A blank code is stored under "all": viewType 2 with code "" lands under the
                    // "Card" option with code "all", while code "X1" would land under ("Card",
                    // "X1").
                    if (TextUtils.isEmpty(list.code)) {
                        payOrder.putExtPMidGroup(new PaymentOptionInfo(paymentOption, "all"), list.pMidGroup);
                    } else {
                        payOrder.putExtPMidGroup(new PaymentOptionInfo(paymentOption, list.code), list.pMidGroup);
                    }
                }
            }
        }
        // With no callback, nothing is launched and no error is shown. The cast holds because
        // PayOptionLogic's only constructor takes a PayLaunchRequest.
        if (logic.callback != null) {
            PayLaunchRequest iPayOptionsCallback = (PayLaunchRequest) logic.callback;
            Activity act = iPayOptionsCallback.activityRef.get();
            // The order data written above stays in place when the launch is abandoned here.
            if (act == null) {
                iPayOptionsCallback.owner.showError("act is null");
            } else {
                String sdkPayType1 = data.getDefaultSdkPayType();
                PayOrder payOrder1 = iPayOptionsCallback.order;
                Activity activity1 = iPayOptionsCallback.activity;
                if (sdkPayType1 == null || data.getDefaultPMidGroup() == null) {
                    LayoutBindingBase.reportFailure(activity1, payOrder1, "Logic error, pay config is not correct!");
                    iPayOptionsCallback.owner.showError("NetWork Error");
                } else {
                    // KYC applies only when extObj is present and its kyc flag is exactly 1;
                    // otherwise the UI opens at once.
                    if (null == data.getExtObj() || data.getExtObj().getKyc() != 1) {
                        Logger.debug(NativePayManager.log, "KYC is close");
                        iPayOptionsCallback.owner.launchUi(data, activity1, payOrder1, iPayOptionsCallback.requestCode);
                    } else {
                        Logger.debug(NativePayManager.log, "KYC is open");
                        int resultCode = iPayOptionsCallback.requestCode;
                        if (!TextUtils.isEmpty(payOrder1.getUserName()) && !TextUtils.isEmpty(payOrder1.getEmail())) {
                            String email = payOrder1.getEmail();
                            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                                iPayOptionsCallback.owner.launchUi(data, activity1, payOrder1, resultCode);
                                return;
                            }
                        }
                        // Both keys are built from the order by NativePayManager.buildKey, so
                        // which stored KYC details are read depends on that order.
                        String kyc_pref_name_key = NativePayManager.buildKey(payOrder1, "kyc_name_key");
                        String kyc_pref_name_email = NativePayManager.buildKey(payOrder1, "kyc_email_key");
                        StorageManager manager = StorageManager.getInstance(PaySdk.application);
                        String name = manager.getString(kyc_pref_name_key);
                        String email = manager.getString(kyc_pref_name_email);
                        // Missing stored values, or a malformed stored email, route through
                        // KycInputActivity.
                        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            String sdkPayType2 = data.getDefaultSdkPayType();
                            // A SoftReference means the global KycBridge field does not hold the
                            // activity strongly.
                            SoftReference<Activity> softReference = new SoftReference<Activity>(activity1);
                            // Set before the activity starts, so it is already in place when
                            // KycInputActivity runs.
                            KycBridge.INSTANCE.pendingRequest = new PayRequest(iPayOptionsCallback.owner, softReference, payOrder1, sdkPayType2, data, resultCode);
                            Logger.debug(NativePayManager.log, "launch kyc activity");
                            Context applicationContext = PaySdk.application.getApplicationContext();
                            Logger.Tag launchLogTag = NativePayManager.log;
                            // Only the tracking event needs the application context; the KYC
                            // screen starts even when it is null. A null phone number is sent as
                            // "".
                            if (applicationContext != null) {
                                String phoneNumber = payOrder1.getPhoneNumber();
                                String phone = TextUtils.isEmpty(phoneNumber) ? "" : phoneNumber;
                                Tracker2.getInstance().track(applicationContext, "kyc_launch", payOrder1.getUid(),
                                        "game_pay_mid", payOrder1.getMid(), "m_order_id", payOrder1.getmOrderId(),
                                        "uid", payOrder1.getUid(), "amount", payOrder1.getPayAmount(), "unit",
                                        payOrder1.getUnit(), "phone", phone, "callback_url",
                                        payOrder1.getCallbackUrl(), "pay_channel", sdkPayType2, "channel_id",
                                        payOrder1.getChannelId(), "order_name", payOrder1.getOrderName(),
                                        "pay_sdk_anm", "pay_sdk");
                            }
                            Logger.Tag kycLogTag = new Logger.Tag(KycInputActivity.TAG);
                            // No extras are attached; the data for this payment is in
                            // KycBridge.pendingRequest, set above.
                            activity1.startActivity(new Intent(activity1, KycInputActivity.class));
                        } else {//kyc is ok
                            // Stored details overwrite the order's name and email, including a
                            // non-empty name whose paired email failed the pattern.
                            payOrder1.setUserName(name);
                            payOrder1.setEmail(email);
                            iPayOptionsCallback.owner.launchUi(data, activity1, payOrder1, resultCode);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        loading.dismiss();
        // A null exception becomes "network error", but a non-null exception with a null message
        // passes that null on.
        String msg = e != null ? e.getMessage() : "network error";
        PayOrder payOrder = logic.order;
        // The prefixed text goes only to the failure report; showError receives the bare message.
        String errMsg = MiscUtils.concatStrings("get config from server fail. ", msg);
        LayoutBindingBase.reportFailure(activity, payOrder, errMsg);
        logic.reportError(msg);
    }
}

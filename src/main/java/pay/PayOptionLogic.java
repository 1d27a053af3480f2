/*
 * Static helpers for the pay-config cache and SDK handler lookup, plus a holder that pairs an
 * order with the PayLaunchRequest that PayConfigCallback reads. saveConfig writes a config as JSON
 * to StorageManager under historyKey(mid, country, channelId), and loadConfig parses it back, so
 * both must build the key from the same three values. findSdkHandler scans PaySdk.getAdapters(),
 * and hasSdkHandler and clearHistory both rely on that lookup.
 */
package pay;

import android.text.TextUtils;

import app.pay3.PayLaunchRequest;
import app.pay3.PaySdk;

import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.network.response.PayConfigResponse;
import com.base.paysdk.pay.util.JsonUtils;

import java.util.Map;

import adapter.PayAdapterGroup;
import adapter.PayHandler;

import support.StorageManager;

public final class PayOptionLogic {

    // Builds a log tag whose result is not kept.
    static {
        new StringBuilder("NPay_").append(14 - 18 > 0 ? "PayOptionLogic".substring(0, 18) : "PayOptionLogic");
    }

    /**
     * PayLaunchRequest must implement this, since the constructor stores one here; reportError and
     * PayConfigCallback cast it back.
     */
    public interface StatusCallback {}

    public static final int DEFAULT_STATE = 0;

    public final PayOrder order;
    public final StatusCallback callback;

    public PayOptionLogic(PayOrder order, PayLaunchRequest callback) {
        this.order = order;
        this.callback = callback;
    }

    /**
     * Returns null when nothing is stored or the stored text is empty; otherwise Gson parses the
     * JSON stored under a key such as "history_pay_type_m1_IN_7".
     */
    public static PayConfigResponse loadConfig(String mid, String country, String channelId) {
        String key = historyKey(mid, country, channelId);
        StorageManager manager = StorageManager.getInstance(PaySdk.application);
        String config = manager.getString(key);
        if (!TextUtils.isEmpty(config)) {
            return JsonUtils.gson.fromJson(config, PayConfigResponse.class);
        }
        return null;
    }

    /**
     * Two view types share each of Upi, Wallets and Net Banking; any unlisted type, such as 1 or
     * 9, looks up the empty name.
     */
    public static PaymentOption paymentOptionFromType(int type) {
        String paymentOptionName;
        switch (type) {
            case 3:
            case 4:
                paymentOptionName = "Upi";
                break;
            case 5:
            case 6:
                paymentOptionName = "Wallets";
                break;
            case 2:
                paymentOptionName = "Card";
                break;
            case 7:
            case 8:
                paymentOptionName = "Net Banking";
                break;
            case 10:
                paymentOptionName = "SimplePay";
                break;
            default:
                paymentOptionName = "";
                break;
        }
        return PaymentOption.get(paymentOptionName);
    }

    /**
     * Does nothing when either argument is null; otherwise it replaces whatever was stored for
     * that mid, country and channel.
     */
    public static void saveConfig(PayOrder order, PayConfigResponse payConfigResponse) {
        if (order != null && payConfigResponse != null) {
            String key = historyKey(order.getMid(), order.getCountry(), order.getChannelId());
            String config = JsonUtils.toJson(payConfigResponse);
            StorageManager manager = StorageManager.getInstance(PaySdk.application);
            manager.putString(key, config);
        }
    }

    /**
     * Groups are searched in PaySdk.getAdapters() order, so when two groups register the same pay
     * type the earlier one wins.
     */
    public static PayHandler findSdkHandler(String sdkPayType) {
        if (TextUtils.isEmpty(sdkPayType)) {
            return null;
        }
        for (PayAdapterGroup payAdapter : PaySdk.getAdapters()) {
            PayHandler iPayHandler = payAdapter.handlers.get(sdkPayType);
            if (iPayHandler != null) {
                return iPayHandler;
            }
        }
        return null;
    }

    public static boolean hasSdkHandler(String sdkPayType) {
        if (TextUtils.isEmpty(sdkPayType)) {
            return false;
        }
        return findSdkHandler(sdkPayType) != null;
    }

    /**
     * Null parts become empty, so null and "" give the same key: mid "m1", country null and
     * channel "7" yield "history_pay_type_m1__7". The 64 is only the builder's starting capacity.
     */
    public static String historyKey(String mid, String country, String channelId) {
        mid = mid == null ? "" : mid;
        country = country == null ? "" : country;
        channelId = channelId == null ? "" : channelId;
        StringBuilder result = new StringBuilder(64);
        result.append("history_pay_type_").append(mid).append("_");
        result.append(country).append("_").append(channelId);
        return result.toString();
    }

    /**
     * Acts only when pMidGroup is non-empty and paymentOption is non-null. An empty sdkPayType
     * resets every handler in every adapter group; otherwise only the first handler found for the
     * type is reset. The result is false on every path.
     */
    public static boolean clearHistory(String sdkPayType, PaymentOption paymentOption, String pMidGroup) {
        if (!TextUtils.isEmpty(pMidGroup) && paymentOption != null) {
            if (TextUtils.isEmpty(sdkPayType)) {
                for (PayAdapterGroup adapter : PaySdk.getAdapters()) {
                    adapter.getClass();
                    if (TextUtils.isEmpty(pMidGroup)) {
                        continue;
                    }
                    for (Map.Entry<String, PayHandler> entry : adapter.handlers.entrySet()) {
                        entry.getValue().reset();
                    }
                }
            } else {
                PayHandler iPayHandler = findSdkHandler(sdkPayType);
                if (iPayHandler != null) {
                    iPayHandler.reset();
                }
            }
        }
        return false;
    }

    /**
     * Without a callback, the message is dropped.
     */
    public final void reportError(String errMsg) {
        if (callback != null) {
            PayLaunchRequest iPayOptionsCallback
                    = (PayLaunchRequest) callback;
            iPayOptionsCallback.owner.showError(errMsg);
        }
    }
}

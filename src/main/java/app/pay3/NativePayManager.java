/*
 * Keeps a process-wide registry of payments keyed by a string built from the order, and opens the
 * checkout screen a server config asks for. register creates or reuses a PayEntry under the
 * instance lock and fills it the first time a service arrives; getService and getOrder read it
 * back through the synchronized findEntry. launchUi copies the config's default pay type and
 * method group onto the order, then starts one of three screens by UI type, sending every refusal
 * through showError.
 */
package app.pay3;

import paymentui.base.view.checkout.page.nativeui.NativeUiLauncher;
import paymentui.base.view.checkout.page.simple.SimplePayActivity;
import paymentui.base.view.checkout.page.web.WebPayActivity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import activity.MiscUtils;

import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.network.response.PayConfigResponse;

import java.util.HashMap;

import adapter.PayHandler;
import common.Logger;
import pay.PayOptionLogic;

public final class NativePayManager {

    public static final NativePayManager INSTANCE;

    public static final Logger.Tag log = new Logger.Tag("PayServiceNative");

    public boolean toastEnabled;
    /**
     * Lookups and inserts on this map happen under this instance's lock.
     */
    public final HashMap<String, PayEntry> entries;

    static {
        INSTANCE = new NativePayManager();
    }

    public NativePayManager() {
        entries = new HashMap<>();
    }

    /**
     * Returns null when no entry exists for the key, or when the entry's service is still null.
     */
    public static PayService getService(String order) {
        PayEntry entry = INSTANCE.findEntry(order);
        if (entry != null) {
            return entry.service;
        } else {
            return null;
        }
    }

    public synchronized PayEntry findEntry(String key) {
        return entries.get(key);
    }

    public void launchUi(PayConfigResponse response, Activity activity,PayOrder order, int requestCode) {

        // The order is updated before any check, so it carries the default pay type and method
        // group even when the launch is refused below.
        order.setPayType(response.getDefaultSdkPayType());
        order.setPMidGroup(response.getDefaultPMidGroup());

        PayHandler payHandler = PayOptionLogic.findSdkHandler(response.getDefaultSdkPayType());
        String uiType = response.getUiType();
        // A missing handler for the default pay type, or a null or empty UI type, ends here with
        // an error and no screen is started.
        if (payHandler == null || uiType == null || TextUtils.isEmpty(uiType)) {
            showError("iPayType is null or UI Type is null");
            return;
        }
        // Matching is exact and case-sensitive, so "Web" goes to the default branch.
        switch (uiType) {
            case "simple": {
                int mode = SimplePayActivity.mode;
                Intent intent = new Intent(activity, SimplePayActivity.class);
                intent.putExtra("payOrder", order);
                intent.putExtra("requestCode", requestCode);
                activity.startActivityForResult(intent, requestCode);
                break;
            }
            case "web": {
                Logger.Tag tag = WebPayActivity.TAG;
                Intent intent = new Intent(activity, WebPayActivity.class);
                intent.putExtra("payOrder", order);
                intent.putExtra("requestCode", requestCode);
                activity.startActivityForResult(intent, requestCode);
                break;
            }
            case "native": {
                // The quick config is handed over only when present with enable equal to 1;
                // otherwise the native screen gets null.
                if (response.getQuickConfig() != null && response.getQuickConfig().getEnable() == 1) {
                    NativeUiLauncher.launch(activity, order, response.getQuickConfig(), requestCode);
                } else {
                    NativeUiLauncher.launch(activity, order, null, requestCode);
                }
                break;
            }
            default: {
                showError("UI type " + uiType + " is not support");
                break;
            }
        }
    }

    /**
     * Always logs the message; the toast appears only after PaySdk.init has set the application
     * and toastEnabled is true, which is false by default.
     */
    public void showError(String content) {
        String message = MiscUtils.concatStrings("showErrorToast :", content);
        Logger.info(log, message);
        Application application = PaySdk.application;
        if (application != null && toastEnabled) {
            Toast.makeText(application, content, Toast.LENGTH_LONG).show();
        }
    }

    public PayOrder getOrder(String key) {
        PayEntry entry = findEntry(key);
        if (entry != null) {
            return entry.order;
        } else {
            return null;
        }
    }

    /**
     * Fills an entry only once: later calls with the same key keep the first service, order and
     * requestCode. order must be non-null when the entry has no service yet.
     */
    public void register(String key, PayService service, PayOrder order, int requestCode) {
        PayEntry entry;
        synchronized (this) {
            entry = entries.get(key);
            if (entry == null) {
                entry = new PayEntry();
                entries.put(key, entry);
            }
        }
        if (entry.service == null) {
            entry.service = service;
            entry.requestCode = requestCode;
            entry.order = order;
            order.getPayAmount();
        }
    }

    /**
     * Joins mid, uid and payMethod with no separator; e.g. "m1", "u2" and "card" give "m1u2card",
     * and a null part appends "null".
     */
    public static String buildKey(PayOrder order, String payMethod) {
        StringBuilder sb = new StringBuilder();
        sb.append(order.getMid());
        sb.append(order.getUid());
        sb.append(payMethod);
        return sb.toString();
    }

    public static final class PayEntry {
        public PayService service;
        public int requestCode;
        public PayOrder order;
        public PaymentOption option;

        public PayEntry() {
            // -1 and PaymentOption.NULL are the unset values; service stays null until register
            // fills the entry.
            this.requestCode = -1;
            this.option = PaymentOption.NULL;
        }
    }
}

// Stand-in for the in-house pay SDK's recent-method history (com.base.paysdk): the "history*" keys kept in the app's default preferences.
package com.base.paysdk.pay.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.paysdk.pay.model.PayNativeListData;
import com.base.paysdk.pay.network.response.PayConfigResponse;

public final class PayHistory {
    /** The tag of the history checks' log lines. */
    public static final String LOG = "PayHistory";

    static final String[] KEYS = {"historyPaymentOption", "historyPayType", "historyClient", "historyName", "historyCode", "historyIcon"};

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Forgets the recently used payment method. */
    public static void clear(Context context) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (String key : KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    /** Whether the config holds an enabled row of this view type. */
    public static boolean isTypeEnabled(PayConfigResponse response, int viewType) {
        if (response == null || response.getConfigList() == null) {
            return false;
        }
        for (PayNativeListData item : response.getConfigList()) {
            if (item != null && item.viewType == viewType && item.isEnable()) {
                return true;
            }
        }
        return false;
    }
}

// Stand-in for the in-house pay SDK's wallet-history restore (com.base.paysdk): restores the saved wallet row when the wallet is available.
package com.base.paysdk.pay.util;

import android.app.Application;
import android.content.SharedPreferences;

import com.base.paysdk.pay.model.PayNativeListData;

public class HistoryWalletCallback implements WalletChecker.Callback {
    public final Application application;
    public final HistoryLoader.Callback callback;

    public HistoryWalletCallback(Application application, HistoryLoader.Callback callback) {
        this.application = application;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean available) {
        SharedPreferences prefs = PayHistory.prefs(application);
        String name = prefs.getString("historyName", null);
        if (!available || name == null) {
            callback.finish();
            return;
        }
        callback.onSuccess(new PayNativeListData.Builder(5, name).code(prefs.getString("historyCode", null))
                .icon(prefs.getString("historyIcon", null)).enable(1).build());
    }
}

// Stand-in for the in-house pay SDK's wallet availability check (com.base.paysdk): no wallet SDK is present, so a wallet is never available.
package com.base.paysdk.pay.util;

import android.content.Context;

import com.base.paysdk.pay.model.PaymentOption;

public final class WalletChecker {
    public interface Callback {
        void onResult(boolean available);
    }

    public static void check(Context context, String payType, PaymentOption option, Callback callback) {
        if (callback != null) {
            callback.onResult(false);
        }
    }
}

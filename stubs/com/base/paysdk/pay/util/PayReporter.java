// Stand-in for the in-house pay SDK's order event reporter (com.base.paysdk): no reporting service, events go to the Android log.
package com.base.paysdk.pay.util;

import android.content.Context;

import com.base.paysdk.pay.model.PayOrder;

public final class PayReporter {
    public static void report(Context context, PayOrder order, String message) {
        PayLogUtil.log(context, order, message);
    }
}

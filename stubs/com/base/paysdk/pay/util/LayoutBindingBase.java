// Stand-in for the in-house pay SDK's config failure reporter (com.base.paysdk): no reporting service, failures go to the Android log.
package com.base.paysdk.pay.util;

import android.content.Context;

import com.base.paysdk.pay.model.PayOrder;

public final class LayoutBindingBase {
    public static void reportFailure(Context context, PayOrder order, String message) {
        PayLogUtil.log(context, order, "get_pay_config_fail: " + message);
    }
}

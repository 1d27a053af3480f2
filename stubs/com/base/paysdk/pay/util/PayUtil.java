// Stand-in for the in-house pay SDK's error reporter (com.base.paysdk): no reporting service, pay errors go to the Android log.
package com.base.paysdk.pay.util;

import android.content.Context;

import com.base.paysdk.pay.model.PayError;
import com.base.paysdk.pay.model.PayOrder;

public final class PayUtil {
    public static void report(Context context, PayOrder order, PayError error, String requestType, Object task) {
        PayLogUtil.log(context, order, "pay_error " + requestType + ": " + error);
    }

    public static final class Request {
        /** The kind of pay task, by its class name; "" without a task. */
        public static String typeOf(Object task) {
            return task == null ? "" : task.getClass().getSimpleName();
        }

        /** Extra parameters a pay task carries. */
        public static class Params {
        }
    }
}

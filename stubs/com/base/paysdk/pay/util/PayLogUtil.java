// Stand-in for the in-house pay SDK's order log (com.base.paysdk): order events go to the Android log only.
package com.base.paysdk.pay.util;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.base.paysdk.pay.model.PayOrder;

public final class PayLogUtil {
    /** The tag of the order log. */
    public static final app.log.Logger.Tag LOG = new app.log.Logger.Tag("PaySdk");

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void log(Context context, PayOrder order, String message) {
        Log.i("PaySdk", describe(order) + " " + message);
    }

    static String describe(PayOrder order) {
        return order == null ? "order=null" : "mid=" + order.getMid() + " uid=" + order.getUid() + " m_order_id=" + order.getmOrderId();
    }
}

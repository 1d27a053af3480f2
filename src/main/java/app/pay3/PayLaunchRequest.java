/*
 * Bundles the manager, the caller's activity and the order for a payment launch, with requestCode
 * always 152.
 */
package app.pay3;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import com.base.paysdk.pay.model.PayOrder;

import java.lang.ref.SoftReference;

import pay.PayOptionLogic;

public final class PayLaunchRequest implements PayOptionLogic.StatusCallback {

    public final NativePayManager owner;
    public final SoftReference<Activity> activityRef;
    public final Activity activity;
    public final PayOrder order;
    public final int requestCode;

    public PayLaunchRequest(NativePayManager owner, SoftReference<Activity> activityRef,ComponentActivity activity, PayOrder order) {
        this.owner = owner;
        this.activityRef = activityRef;
        // The activity is also held by a strong reference, so it cannot be collected while this
        // request is reachable even though activityRef is soft.
        this.activity = activity;
        this.order = order;
        this.requestCode = 152;
    }
}

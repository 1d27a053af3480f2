/*
 * Immutable parameters for one payment (manager, activity, order, pay method, server config and
 * request code), stored as given without checks.
 */
package app.pay3;

import android.app.Activity;

import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.network.response.PayConfigResponse;

import java.lang.ref.SoftReference;

public final class PayRequest implements PayParamsBase {

    public final NativePayManager owner;
    /**
     * Only a SoftReference is kept, so the activity may be collected under memory pressure and
     * get() can return null.
     */
    public final SoftReference<Activity> activityRef;
    public final PayOrder order;
    public final String payMethod;
    public final PayConfigResponse config;
    public final int requestCode;

    public PayRequest(NativePayManager owner, SoftReference<Activity> activityRef, PayOrder order, String payMethod, PayConfigResponse config, int requestCode) {
        this.owner = owner;
        this.activityRef = activityRef;
        this.order = order;
        this.payMethod = payMethod;
        this.config = config;
        this.requestCode = requestCode;
    }
}

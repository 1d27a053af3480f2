// Stand-in for the payment SDK's PayConfigRequest (not served): the stand-in has no pay config service, so
// the request always ends in failure through the caller's callback; no payment page opens from it.
package request;

import android.app.Activity;

import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.network.response.PayConfigResponse;

import pay.net.ResponseCallback;

public final class PayConfigRequest {

    public static final Factory factory = new Factory();

    public final Activity activity;
    public final PayOrder order;
    public final boolean isDebug;
    public final ResponseCallback<PayConfigResponse> callback;

    public PayConfigRequest(Activity activity, PayOrder order, boolean isDebug, ResponseCallback<PayConfigResponse> callback) {
        this.activity = activity;
        this.order = order;
        this.isDebug = isDebug;
        this.callback = callback;
    }

    public void execute() {
        callback.onFailure(new Exception("pay config is not available"));
    }

    public static final class Factory {
        public PayConfigRequest create(Activity activity, PayOrder order, boolean isDebug, ResponseCallback<PayConfigResponse> callback) {
            return new PayConfigRequest(activity, order, isDebug, callback);
        }
    }
}

// Stand-in for the payment SDK's PayConfigRequest (not served): the stand-in has no pay config service, so
// the request always ends in failure through the caller's callback; no payment page opens from it.
package payconfig;

import android.app.Activity;

import com.sfhw.yapsdk.yap.model.TranOdr;
import configflow.PayConfigResultCallback;

public final class PayConfigRequest {

    public static final Factory factory = new Factory();

    public final Activity activity;
    public final TranOdr tranOdr;
    public final boolean isDebug;
    public final PayConfigResultCallback callback;

    public PayConfigRequest(Activity activity, TranOdr tranOdr, boolean isDebug, PayConfigResultCallback callback) {
        this.activity = activity;
        this.tranOdr = tranOdr;
        this.isDebug = isDebug;
        this.callback = callback;
    }

    public void start() {
        callback.onFail("pay config is not available");
    }

    public static final class Factory {
        public PayConfigRequest create(Activity activity, TranOdr tranOdr, boolean isDebug, PayConfigResultCallback callback) {
            return new PayConfigRequest(activity, tranOdr, isDebug, callback);
        }
    }
}

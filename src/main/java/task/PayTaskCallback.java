package task;

import com.base.paysdk.pay.model.PayError;

import pay.PayCallback;
import paytask.OrderResultCallback;

/**
 * The result callback of one pay session: a PayOrderImpl reaches its PayTask through it, and the
 * Google Play order (GooglePlayPayImpl, BillingService) tells it how the purchase ended, which it
 * passes to the session's payCallback and channel task.
 */
public final class PayTaskCallback implements OrderResultCallback, PayCallback {
    private final PayTask task;

    public PayTaskCallback(PayTask task) {
        this.task = task;
    }

    public PayTask getTask() {
        return task;
    }

    /** As PayOrderImpl.reportError: the session fails, its payCallback and then its channel task are told. */
    @Override
    public void onPayFailed(PayError error, String orderId) {
        task.resultCode = -1;
        if (task.payCallback != null) {
            task.payCallback.onError(error, orderId);
        }
        if (task.payTask != null) {
            task.payTask.onError(error.getMsg());
        }
    }

    /** Paid: app.pay3.PayCallback's onCancel is the paid outcome (result 10005 in PayBridge.onActivityResult). */
    @Override
    public void onPaySuccess(String orderId) {
        if (task.payCallback != null) {
            task.payCallback.onCancel(orderId);
        }
    }

    /** Pending: onResult, as PayBridge.onActivityResult reports result 10004. */
    @Override
    public void onPayPending(String orderId) {
        if (task.payCallback != null) {
            task.payCallback.onResult(orderId, "");
        }
    }
}

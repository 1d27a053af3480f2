package task;

import android.app.Activity;

import com.base.paysdk.pay.impl.pay.PayOrderImpl;
import com.base.paysdk.pay.model.PayError;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.util.PayUtil;

import app.pay3.CallbackHolder;
import app.pay3.PayCallback;
import common.Logger;

/**
 * One pay session of app.pay3.PayService: the order, the activity it pays from, the channel task that started it
 * (payTask) and the PayOrderImpl that pays it (payImpl). state is -1 while idle and 1 once a payment has started.
 */
public final class PayTask {
    public final Logger.Tag logger = new Logger.Tag("PayTask");
    public int state = -1;
    public Activity activity;
    public PayOrder order;
    public final PayTaskCallback callback;
    public final PayCallback payCallback;
    public com.base.paysdk.pay.impl.pay.PayTask payTask;
    public PayOrderImpl payImpl;
    /** -1 once the session has failed. */
    public int resultCode;

    public PayTask(Activity activity, CallbackHolder holder) {
        this.activity = activity;
        this.payCallback = holder == null ? null : holder.callback;
        this.callback = new PayTaskCallback(this);
    }

    /** Ends the session as failed (error 6, as the PayOrderImpls report): the report, payCallback, then the channel task. */
    public void fail(String message) {
        PayError error = new PayError(6, message);
        PayUtil.report(activity, order, error, PayUtil.Request.typeOf(payTask), payTask);
        resultCode = -1;
        if (payCallback != null && order != null) {
            payCallback.onError(error, order.getmOrderId());
        }
        if (payTask != null) {
            payTask.onError(message);
        }
    }

    /** True, after failing the session, when there is no activity left to pay from. */
    public boolean intercept(com.base.paysdk.pay.impl.pay.PayTask channel) {
        if (activity == null) {
            fail("The activity can not be null.");
            return true;
        }
        return false;
    }

    /** True when another channel task has taken this session over, so channel must not pay. */
    public boolean isOtherRunning(com.base.paysdk.pay.impl.pay.PayTask channel) {
        return payTask != null && payTask != channel;
    }

    public void logError(String message) {
        Logger.error(logger, message);
    }
}

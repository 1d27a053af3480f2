// Stand-in for the payment SDK's BaseTranService (not served): the base of one payment channel's session
// (IPU, web, Google Play): the activity, the order's pay callback, and the steps each channel implements.
package tran;

import android.app.Activity;

import com.sfhw.yapsdk.yap.model.TranError;
import com.sfhw.yapsdk.yap.model.TranOdr;

import callback.PayCallbackHolder;
import listener.PayCallback;
import payflow.PayFlowListener;

public abstract class BaseTranService {

    public Activity activity;
    /** The order's pay callback: a listener.PayCallback or a callback.PayCallbackHolder.Listener. */
    public Object payCallback;

    public BaseTranService(Activity activity, Object payCallback) {
        this.activity = activity;
        this.payCallback = payCallback;
    }

    /** Creates the server order; flow.onReady() once the payment step may follow. */
    public abstract void createOrder(TranOdr odr, PayFlowListener flow);

    public abstract void payByIpu(PayFlowListener.IpuCallback flow);

    public abstract void payByCard(PayFlowListener.CardCallback flow);

    public abstract void payByOption(PayFlowListener.ErrorCallback flow);

    public abstract void startPay(PayFlowListener.TaskCallback flow);

    /** Asks the server how the order ended. */
    public abstract void queryOrder();

    public abstract void release();

    /** Tells the pay callback that the order failed (the order id is not known here). */
    public void notifyError(int code, String message) {
        TranError error = new TranError(code, message);
        if (payCallback instanceof PayCallback) {
            ((PayCallback) payCallback).onFail(error, "");
        } else if (payCallback instanceof PayCallbackHolder.Listener) {
            ((PayCallbackHolder.Listener) payCallback).onError(error, "");
        }
    }
}

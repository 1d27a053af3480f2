package adapter;

import android.app.Activity;

import com.base.paysdk.pay.impl.pay.PayOrderImpl;
import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.util.StatusCheck;

import task.PayTaskCallback;

/**
 * One payment channel of the pay SDK, kept by pay type in a PayAdapterGroup's handlers
 * (PaySdk, PayService, PayOptionLogic, PayConfigCallback): it says which payment options it
 * supports and makes the payment order of an activity.
 */
public interface PayHandler {

    void prepare();

    PayOrderImpl createPayment(Activity activity, PayTaskCallback callback);

    boolean supports(PaymentOption option);

    void checkStatus(StatusCheck.Callback callback);

    void init();

    void clear();

    void reset();

    void refresh();

    void release();
}

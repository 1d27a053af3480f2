/*
 * Payment handler that claims only the SimplePay option and creates a GooglePlayPayImpl bound to
 * the caller's activity and task callback. Its status check reports completion at once, and its
 * lifecycle hooks do nothing.
 */
package pay.google;

import android.app.Activity;

import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.util.StatusCheck;

import task.PayTaskCallback;

public final class SimplePayProvider implements adapter.PayHandler {
    @Override
    public final void prepare() {

    }

    @Override
    public final GooglePlayPayImpl createPayment(Activity activity, PayTaskCallback flow) {
        return new GooglePlayPayImpl(activity, flow);
    }

    @Override
    public final boolean supports(PaymentOption option) {
        return option == PaymentOption.SimplePay;
    }

    @Override
    public final void checkStatus(StatusCheck.Callback checkStatusCallback) {
        // The callback is invoked synchronously, so the caller's follow-up runs before checkStatus
        // returns.
        checkStatusCallback.onChecked();
    }

    @Override
    public final void init() {

    }

    @Override
    public final void clear() {

    }

    @Override
    public final void reset() {

    }

    @Override
    public final void refresh() {

    }

    @Override
    public final void release() {

    }
}

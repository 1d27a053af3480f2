// Stand-in for the pay SDK's channel adapter group (not served; PaySdk's set-up adds it to PaySdk.adapters):
// one handler, for every payment option, whose payment answers every order unpaid: each pay call fails
// through PayOrderImpl.reportError, so the session's callbacks report the failure; nothing is paid.
package adapter;

import android.app.Activity;

import com.base.paysdk.pay.impl.pay.PayOrderImpl;
import com.base.paysdk.pay.impl.pay.PayTask;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.util.StatusCheck;

import task.PayTaskCallback;

public final class StandInPayAdapterGroup extends PayAdapterGroup {

    /** The SDK pay type the stand-in handler is kept under. */
    public static final String PAY_TYPE = "stand_in";

    @Override
    public void init() {
        handlers.put(PAY_TYPE, new UnpaidHandler());
    }

    static final class UnpaidHandler implements PayHandler {
        @Override public void prepare() { }

        @Override
        public PayOrderImpl createPayment(Activity activity, PayTaskCallback callback) {
            return new UnpaidPayment(activity, callback);
        }

        @Override public boolean supports(PaymentOption option) { return true; }

        @Override public void checkStatus(StatusCheck.Callback callback) { callback.onChecked(); }

        @Override public void init() { }

        @Override public void clear() { }

        @Override public void reset() { }

        @Override public void refresh() { }

        @Override public void release() { }
    }

    static final class UnpaidPayment extends PayOrderImpl {
        private static final String MESSAGE = "The payment service is not available.";

        UnpaidPayment(Activity activity, PayTaskCallback callback) {
            super(activity, callback);
        }

        @Override public void payOrder(PayOrder order, PayTask task) { reportError(6, MESSAGE); }

        @Override public void paySimple(PayTask.SimplePayTask task) { reportError(6, MESSAGE); }

        @Override public void handleActivityResult() { }

        @Override public void payCard() { reportError(6, MESSAGE); }

        @Override public void payDeeplink() { reportError(6, MESSAGE); }

        @Override public void payOption() { reportError(6, MESSAGE); }

        @Override public void payUpi() { reportError(6, MESSAGE); }

        @Override public void payWeb() { reportError(6, MESSAGE); }
    }
}

package pay.netbanking;

import pay.base.BasePayPresenter;

/**
 * Shared contract for the net banking, UPI and wallet presenters.
 */
public abstract class PayPresenter extends BasePayPresenter {

    public abstract String getPaymentUrl();
    public abstract void verifyOrder();
    public abstract void onPaymentFailed();
    public abstract void startPayment();
    public abstract void cancelPayment();
    public abstract void retryPayment();
    public abstract void release();
    public abstract void dismiss();

}

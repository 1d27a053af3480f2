package pay.netbanking;

import pay.base.BasePayPresenter;

/**
 * Shared contract for the net banking, UPI and wallet presenters. No subclass overrides these steps and
 * nothing calls them, so each does nothing here.
 */
public abstract class PayPresenter extends BasePayPresenter {

    public String getPaymentUrl() { return null; }
    public void verifyOrder() { }
    public void onPaymentFailed() { }
    public void startPayment() { }
    public void cancelPayment() { }
    public void retryPayment() { }
    public void release() { }
    public void dismiss() { }

}

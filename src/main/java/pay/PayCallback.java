package pay;

import com.base.paysdk.pay.model.PayError;

/**
 * Told how a Google Play purchase ended (app.billing.BillingService.payCallback; pay.google.GooglePlayPayImpl hands it
 * over): failed with an error, paid, or pending. The order id is null or "" when no order is known.
 */
public interface PayCallback {
    void onPayFailed(PayError error, String orderId);

    void onPaySuccess(String orderId);

    void onPayPending(String orderId);
}

/*
 * Payment service state that carries the server response to a Google Play order.
 */
package pay.google;

import com.meldedor.pay3.googleplay.network.OrderGooglePlayResponse;

public final class GooglePlayOrderData extends service.PaymentServiceBase {
    public OrderGooglePlayResponse orderResponse;
}

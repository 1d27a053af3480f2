/*
 * Logs the server's reply to a cancel-payment notice, for both failure and success. Each log line
 * carries the order id, which is read from the service's current order response when the callback
 * fires, not when the request was sent.
 */
package app.billing;

import app.log.Logger;
import com.base.paysdk.pay.network.response.CancelPayResponse;
import com.meldedor.pay3.googleplay.network.OrderGooglePlayResponse;

import pay.net.ResponseCallback;

public final class CancelPayCallback implements ResponseCallback<CancelPayResponse> {
   public final BillingService service;

   public CancelPayCallback(BillingService service) {
      this.service = service;
   }

   @Override
   public final void onFailure(Exception error) {
      StringBuilder message = new StringBuilder("cancelPayNotifyServer onResponseFailure orderId = ");
      OrderGooglePlayResponse orderResponse = this.service.getOrderResponse();
      // If the service holds no order response, the id stays null and the log shows the text
      // "null" in its place.
      String orderId = null;
      if (orderResponse != null) {
         orderId = orderResponse.getOrderId();
      }

      message.append(orderId);
      message.append(" reason = ");
      message.append(error);
      Logger.info(BillingService.LOG, message.toString());
   }

   @Override
   public final void onSuccess(Object response) {
      StringBuilder message = new StringBuilder("cancelPayNotifyServer onResponseSuccess orderId = ");
      OrderGooglePlayResponse orderResponse = this.service.getOrderResponse();
      String orderId = null;
      if (orderResponse != null) {
         orderId = orderResponse.getOrderId();
      }

      message.append(orderId);
      message.append(" result = ");
      // The response object is appended through its string form, so the log shows whatever its
      // toString returns.
      message.append(response);
      Logger.info(BillingService.LOG, message.toString());
   }
}

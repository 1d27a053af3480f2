/*
 * Holds one purchase until the service's billing connection is ready. On success it consumes that
 * purchase. On disconnection or a failed connection it reports error code 6 to the service with a
 * reason, and the purchase is not consumed.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public final class ConsumeListener implements BillingService.ReconnectCallback {
   public final Purchase purchase;
   public final BillingService service;

   public ConsumeListener(BillingService service, Purchase purchase) {
      this.service = service;
      this.purchase = purchase;
   }

   @Override
   public final void onDisconnected() {
      this.service.notifyError(6, "billing client disconnected before consume.");
   }

   @Override
   public final void onFailure(BillingResult result) {
      // The reason includes the library's response code and debug message; for example, code 2
      // yields "...before consume. code: 2 msg: ...".
      StringBuilder message = new StringBuilder("billing client connect fail before consume. code: ");
      message.append(result.getResponseCode());
      message.append(" msg: ");
      message.append(result.getDebugMessage());
      this.service.notifyError(6, message.toString());
   }

   @Override
   public final void onSuccess() {
      this.service.consumePurchase(this.purchase);
   }
}

/*
 * Receives connection callbacks from the billing client for a BillingService. It clears the
 * service's reconnecting flag on either outcome, then logs whether setup succeeded or the
 * connection was lost.
 */
package app.billing;

import app.log.Logger;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class BillingSetupListener implements BillingClientStateListener {
   public final BillingService service;

   public BillingSetupListener(BillingService service) {
      this.service = service;
   }

   @Override
   public final void onBillingServiceDisconnected() {
      Logger.info(BillingService.LOG, "billing service disconnected.");
      this.service.setReconnecting(false);
      Logger.error(BillingService.LOG, "init connect billing client fail.");
   }

   @Override
   public final void onBillingSetupFinished(BillingResult result) {
      this.service.setReconnecting(false);
      // Response code 0 is the billing library's OK code. Any other code is logged as a failure
      // together with its debug message.
      if (result.getResponseCode() == 0) {
         Logger.info(BillingService.LOG, "billing client set up finished.");
      } else {
         Logger.error(BillingService.LOG, "init connect billing client fail. code: " + result.getResponseCode() + " msg: " + result.getDebugMessage());
      }

   }
}

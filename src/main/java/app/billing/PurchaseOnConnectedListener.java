package app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;

/**
 * Resumes a purchase after the billing client reconnects: on success the sku details are queried
 * for the order's sku type, as a ready client does. Both failure paths report code 6 to the service.
 */
public final class PurchaseOnConnectedListener implements BillingService.ReconnectCallback {
   public final BillingService service;
   public final Activity activity;
   public final String skuType;

   public PurchaseOnConnectedListener(BillingService service, Activity activity, String skuType) {
      this.service = service;
      this.activity = activity;
      this.skuType = skuType;
   }

   @Override
   public final void onDisconnected() {
      this.service.notifyError(6, "billing client disconnected before purchase.");
   }

   @Override
   public final void onFailure(BillingResult result) {
      this.service.notifyError(6, "billing client connect fail before purchase. code: " + result.getResponseCode()
              + " msg: " + result.getDebugMessage());
   }

   @Override
   public final void onSuccess() {
      this.service.querySkuDetails(this.activity, this.skuType);
   }
}

/*
 * Handles the not-ready signal from the Google Pay readiness check by logging an error and doing
 * nothing else.
 */
package app.pay.ui;

import util.Logs;
import com.base.paysdk.pay.util.GooglePayHelper;

public final class GooglePayReadyCallback implements GooglePayHelper.ReadyCallback {
   @Override
   public final void onNotReady() {
      Logs.error(PayNativePresenter.LOG, "GooglePay is not ready");
   }
}

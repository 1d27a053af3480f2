/*
 * Fallback payment handler that accepts no payment method. Each pay entry point, and the
 * activity-result hook, reports error type 6 with its own message through the base class's
 * reportError, while payOrder does nothing.
 */
package com.base.paysdk.pay.impl.pay;

import android.app.Activity;

import com.base.paysdk.pay.model.PayOrder;

import task.PayTaskCallback;

public final class DefaultPayOrderImpl extends PayOrderImpl {
  public DefaultPayOrderImpl(Activity activity, PayTaskCallback callback) {
    super(activity, callback);
  }

  @Override public void paySimple(PayTask.SimplePayTask task) {
    reportError(6, "PayOrderImpl the default not support simplePay");
  }

  @Override public void handleActivityResult() {
    reportError(6, "PayOrderImpl onActivityResult the default not support");
  }

  @Override public void payUpi() {
    reportError(6, "PayOrderImpl the default not support upi");
  }

  @Override public void payCard() {
    reportError(6, "PayOrderImpl the default not support card");
  }

  @Override public void payOption() {
    reportError(6, "PayOrderImpl the default not support option");
  }

  @Override public void payWeb() {
    reportError(6, "PayOrderImpl the default not support webPay");
  }

  @Override public void payDeeplink() {
    reportError(6, "PayOrderImpl the default not support deeplink pay");
  }

  /**
   * Unlike the other overrides, this one reports nothing, so a caller gets neither a result nor an
   * error from it.
   */
  @Override public void payOrder(PayOrder payOrder, PayTask payTask) { }
}

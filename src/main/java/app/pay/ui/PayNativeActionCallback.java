/*
 * Turns loading start and finish events into showing and hiding the pay activity's loading
 * indicator, reached through the presenter's view. Both events do nothing once the presenter's
 * view is null or the fragment has no activity callback.
 */
package app.pay.ui;

import pay.base.BasePayActivity;
import loading.BaseLoadingCallback;

public final class PayNativeActionCallback extends BaseLoadingCallback {
  public final PayNativePresenter presenter;

  public PayNativeActionCallback(PayNativePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onFinish() {
    final PayNativeView view =  presenter.view;
    if (null != view) {
      // The view is cast to PayOrderFragment, so any other PayNativeView implementation throws
      // ClassCastException here.
      final BasePayActivity payActivity = ((PayOrderFragment) view).callback;
      if (null != payActivity) {
        payActivity.hideLoading();
      }
    }
  }

  @Override
  public final void onStart() {
    final PayNativeView view =  presenter.view;
    if (null != view) {
      final BasePayActivity payActivity = ((PayOrderFragment) view).callback;
      if (null != payActivity) {
        payActivity.showLoading();
      }
    }
  }
}

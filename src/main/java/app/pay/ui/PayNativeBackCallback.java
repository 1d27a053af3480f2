/*
 * Shows the pay activity's loading indicator when a loading operation starts, found through the
 * presenter's PayOrderFragment view. Only onStart is overridden, so finish events keep
 * BaseLoadingCallback's behaviour.
 */
package app.pay.ui;

import pay.base.BasePayActivity;
import loading.BaseLoadingCallback;

public final class PayNativeBackCallback extends BaseLoadingCallback {
    public final PayNativePresenter presenter;

    public PayNativeBackCallback(PayNativePresenter presenter) {
      this.presenter = presenter;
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

/*
 * When a loading event fires, shows the host activity's loading indicator, but only if the
 * presenter still has a view and that view's activity callback is set.
 */
package app.pay.ui;

import app.util2.BaseListener;
import pay.base.BasePayActivity;

public final class PayStateNotifier extends BaseListener {
   public final PayNativePresenter presenter;

   public PayStateNotifier(PayNativePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onLoading() {
      PayNativeView view = this.presenter.view;
      if (view != null) {
         BasePayActivity callback = ((PayOrderFragment)view).callback;
         if (callback != null) {
            callback.showLoading();
         }
      }

   }
}

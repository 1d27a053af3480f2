/*
 * Click handler for a dialog button. It passes a fixed boolean to a callback, dismisses the
 * dialog, and keeps the view unclickable for 600 ms. The nested runnable is posted to that view to
 * restore clickability.
 */
package app.dialog.click;

import android.app.Dialog;
import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
  public final View view;
  public final kotlin.jvm.functions.Function1 callback;
  public final boolean flag;
  public final Dialog dialog;

  public CallbackClickListener(View view, kotlin.jvm.functions.Function1 callback, boolean flag, Dialog dialog) {
    this.view = view;
    this.callback = callback;
    this.flag = flag;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // The stored view is disabled, not the onClick argument, so repeat taps are ignored until the
    // runnable fires.
    this.view.setClickable(false);
    // Boxed because Function1.invoke takes an Object.
    Boolean value = flag;
    this.callback.invoke(value);
    this.dialog.dismiss();
    // Runs on the view's own queue after 600 ms, after the dialog is already dismissed.
    this.view.postDelayed(new CallbackReenableRunnable(this.view), 600);
  }

  public static final class CallbackReenableRunnable implements Runnable {
    public final View view;

    public CallbackReenableRunnable(View view) {
      this.view = view;
    }

    @Override
    public final void run() {
      this.view.setClickable(true);
    }
  }
}

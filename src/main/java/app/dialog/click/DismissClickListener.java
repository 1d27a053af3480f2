/*
 * Click handler that dismisses a dialog and keeps the stored view unclickable for 600 ms, using a
 * posted runnable to restore it.
 */
package app.dialog.click;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  public final View view;
  public final Dialog dialog;

  public DismissClickListener(View view, Dialog dialog) {
    this.view = view;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // The onClick argument is ignored; only the stored view is disabled and later re-enabled.
    this.view.setClickable(false);
    this.dialog.dismiss();
    this.view.postDelayed(new ReenableRunnable(this.view), 600);
  }

  public static final class ReenableRunnable implements Runnable {
    public final View view;

    public ReenableRunnable(View view) {
      this.view = view;
    }

    @Override
    public final void run() {
      this.view.setClickable(true);
    }
  }
}

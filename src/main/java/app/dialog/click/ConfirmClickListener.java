/*
 * Click handler for a dialog confirm button. It disables the view and builds a three-character
 * label by rotation. It then reports a tracking event, runs the no-argument callback, dismisses
 * the dialog, and restores clickability 600 ms later. The nested runnable does the restoring.
 */
package app.dialog.click;

import android.app.Dialog;
import android.view.View;

import app.analytics.EventReporter2;
import app.crypto.StringTable;
import tracking.EventTracker;
import unnamed.ModMath;

public final class ConfirmClickListener implements View.OnClickListener {
  public final View view;
  public final Dialog dialog;
  public final kotlin.jvm.functions.Function0 callback;

  /**
   * Takes the dialog before the view, unlike the field order, so callers must pass arguments in
   * this order.
   */
  public ConfirmClickListener(Dialog dialog, View view, kotlin.jvm.functions.Function0 callback) {
    this.view = view;
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    this.view.setClickable(false);
    // Rotate printable ASCII characters back to their original values
    char[] chars = new char[3];
    for (int index = 0; index < 3; index++) {
      int code = "igv".charAt(index);
      if (code <= 127 && code >= 33) {
        int shifted = ModMath.wrap(code, -33, -2, 94);
        if (shifted < 0) {
          shifted += 94;
        }
        code = shifted + 33;
      }
      chars[index] = (char) code;
    }
    String label = new String(chars);
    // The event name comes from StringTable.MediaHelper.decodeText, and the same EventReporter2 is
    // passed twice to track.
    EventReporter2 event = new EventReporter2(StringTable.MediaHelper.decodeText("icogaigouartqxkfg"));
    // Tracking runs before the callback, so the event is sent even if the callback throws.
    EventTracker.track("v{rg", event, label, event, false, 3);
    this.callback.invoke();
    this.dialog.dismiss();
    // Posted last, so the view stays disabled while the dialog closes.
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

/*
 * Guards a dialog row against double taps. A click turns the held view unclickable, calls
 * callback.onClicked and dismisses the dialog, then posts ClickReenableRunnable so the view
 * becomes clickable again 600 ms later.
 */
package app.dialog6;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

/**
 * 点保护复短时间重击
 *
 */
public final class ClickDebounceListener implements View.OnClickListener {

    public final View view;
    public final DialogActionCallbacks callback;
    public final Dialog dialog;

    public ClickDebounceListener(TextView view, DialogActionCallbacks callback, Dialog dialog) {
        this.view = view;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Uses the stored view, not the clicked one passed in.
        this.view.setClickable(false);
        this.callback.onClicked();
        this.dialog.dismiss();
        this.view.postDelayed(new ClickReenableRunnable(this.view), 600L); // 避免太快点击
    }
}

/*
 * Handles a confirm-style tap on a dialog's text view: it makes the view unclickable, runs the
 * optional callback, dismisses the dialog, and then posts a DialogConfirmReenableTask on the view
 * after 600 ms.
 */
package app.anchor;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final View view;
    public final kotlin.jvm.functions.Function0 callback;
    public final Dialog dialog;

    public DialogConfirmClickListener(Dialog dialog, TextView textView, kotlin.jvm.functions.Function0 callback) {
        this.view = textView;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View targetView = this.view;
        targetView.setClickable(false);
        kotlin.jvm.functions.Function0 callback = this.callback;
        // A null callback still leads to the dialog being dismissed.
        if (callback != null) {
            callback.invoke();
        }
        this.dialog.dismiss();
        targetView.postDelayed(new DialogConfirmReenableTask(targetView), 600L);
    }
}

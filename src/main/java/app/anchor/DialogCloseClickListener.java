/*
 * Handles a tap on a dialog's text view: it makes the view unclickable, runs the optional
 * callback, dismisses the dialog, and then posts a DialogCloseReenableTask on the view after 600
 * ms.
 */
package app.anchor;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.priletec.LoadRoomLambda;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final View view;
    public final kotlin.jvm.functions.Function0 callback;
    public final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog, TextView textView, LoadRoomLambda loadRoomLambda) {
        this.view = textView;
        this.callback = loadRoomLambda;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View targetView = this.view;
        targetView.setClickable(false);
        kotlin.jvm.functions.Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
        // The dismiss runs after the callback, so the dialog is still open while the callback
        // runs, and it is dismissed even when the callback is null.
        this.dialog.dismiss();
        targetView.postDelayed(new DialogCloseReenableTask(targetView), 600L);
    }
}

/*
 * Debounces a dialog confirm button: a click locks the text view, runs the optional callback,
 * dismisses the dialog, then posts DialogConfirmReenableTask to re-enable the view after 600 ms.
 */
package app.anchor;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final View view;
    public final kotlin.jvm.functions.Function0 callback;
    public final Dialog dialog;

    public DialogConfirmClickListener(Dialog dialog, TextView textView, kotlin.jvm.functions.Function0 function0) {
        this.view = textView;
        this.callback = function0;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        kotlin.jvm.functions.Function0 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
        // Dismissal comes after the callback, so the dialog is still showing while it runs.
        this.dialog.dismiss();
        view2.postDelayed(new DialogConfirmReenableTask(view2), 600L);
    }
}

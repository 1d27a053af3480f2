/*
 * Handles a tap on a text view that closes a dialog: it makes the view unclickable, calls dismiss,
 * and then schedules a DismissReenableTask for that view after 600 ms.
 */
package app.anchor;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

public final class DismissClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;

    public DismissClickListener(TextView textView, Dialog dialog) {
        this.view = textView;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View targetView = this.view;
        targetView.setClickable(false);
        this.dialog.dismiss();
        targetView.postDelayed(new DismissReenableTask(targetView), 600L);
    }
}

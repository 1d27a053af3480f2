/*
 * Closes the dialog on tap and blocks further taps on the same view until DismissClickReenabler
 * restores clickability 600 ms later.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

/**
 * Generic "dismiss the dialog" click listener. Includes a 600ms
 * double-tap guard.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;

    public DismissClickListener(TextView textView, Dialog dialog) {
        this.view = textView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The view is disabled before dismissing, so a second tap inside the window does nothing.
        this.view.setClickable(false);
        this.dialog.dismiss();
        View clickable = this.view;
        clickable.postDelayed(new DismissClickReenabler(clickable), 600L);
    }
}

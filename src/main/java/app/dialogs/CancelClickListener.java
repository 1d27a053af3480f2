/*
 * On a tap, disables the view, dismisses the host dialog and posts CancelButtonReenableRunnable to
 * restore clickability after 600 ms.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

public final class CancelClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog host;

    @Override
    public final void onClick(View clicked) {
        View target = this.view;
        // Disabled before dismissing, so a second tap before the delay passes is ignored.
        target.setClickable(false);
        host.dismiss();
        target.postDelayed(new CancelButtonReenableRunnable(target), 600L);
    }

    public CancelClickListener(View view, Dialog host) {
        this.view = view;
        this.host = host;
    }
}

/*
 * Click handler that reports the same analytics event as ThrottledImageClickListener and then
 * opens the fragment's image picker, with the stored text view disabled for 600 ms.
 */
package app.live.ui2;

import android.view.View;
import android.widget.TextView;
import app.crypto.StringTable;

public final class ThrottledTextClickListener implements View.OnClickListener {
    public final View view;
    public final RoomInputHolder fragment;

    public ThrottledTextClickListener(TextView view, RoomInputHolder fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clicked) {
        this.view.setClickable(false);
        // The event is reported before the picker opens.
        RoomInputHolder.reportEvent(this.fragment, StringTable.decodeText("eqxgt"), StringTable.decodeText("enkem"));
        RoomInputHolder.openImagePicker(this.fragment);
        // The delay matches the other click listeners, so all of them throttle for the same 600
        // ms.
        this.view.postDelayed(new ReenableClick(this.view), 600L);
    }

    /** Makes the view clickable again after the throttle delay. */
    public static final class ReenableClick implements Runnable {
        public final View view;

        public ReenableClick(View view) {
            this.view = view;
        }

        @Override
        public final void run() {
            view.setClickable(true);
        }
    }

}

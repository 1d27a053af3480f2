/*
 * Click handler that opens the fragment's image picker and reports an analytics event, with the
 * stored image view disabled for 600 ms between taps.
 */
package app.live.ui2;

import android.view.View;
import app.crypto.StringTable;
import com.google.android.material.imageview.ShapeableImageView;

public final class ThrottledImageClickListener implements View.OnClickListener {
    public final View view;
    public final RoomInputHolder fragment;

    public ThrottledImageClickListener(ShapeableImageView view, RoomInputHolder fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clicked) {
        this.view.setClickable(false);
        // The picker opens before the event is reported, the reverse of
        // ThrottledTextClickListener's order.
        RoomInputHolder.openImagePicker(this.fragment);
        RoomInputHolder.reportEvent(this.fragment, StringTable.decodeText("eqxgt"), StringTable.decodeText("enkem"));
        // Clickability returns only through this delayed post, so a view whose post never runs
        // stays disabled.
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

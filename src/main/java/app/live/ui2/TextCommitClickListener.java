/*
 * Click handler that shows the keyboard and switches the fragment into input mode, using a string
 * resource as the title and the current status text as the initial value. The stored view is
 * disabled for 600 ms to absorb repeated taps.
 */
package app.live.ui2;

import android.view.View;
import android.widget.TextView;
import app.ui4.ResourceUtilsKt;
import app.util.AppUtils;
import com.meldedor.videocall.R;

public final class TextCommitClickListener implements View.OnClickListener {
    public final View view;
    public final RoomInputHolder fragment;

    public TextCommitClickListener(TextView view, RoomInputHolder fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clicked) {
        this.view.setClickable(false);
        // The keyboard is requested before the input mode changes, with no view argument passed.
        AppUtils.setKeyboardVisible(true, this.fragment.getActivity(), null);
        String title = ResourceUtilsKt.getString2(R.string.h7j);
        TextView statusText = this.fragment.statusText;
        String text = statusText.getText().toString();
        // Passes the status text as it reads at click time, so later edits to it do not affect
        // this call.
        this.fragment.applyInputMode(title, text, true);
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

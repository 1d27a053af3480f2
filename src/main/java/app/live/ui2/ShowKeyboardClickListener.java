/*
 * Click handler that shows the soft keyboard for the fragment's input field, disabling the stored
 * view for 600 ms so that a double tap cannot fire twice.
 */
package app.live.ui2;

import android.view.View;
import android.widget.EditText;
import app.util.AppUtils;

public final class ShowKeyboardClickListener implements View.OnClickListener {
    public final View view;
    public final RoomInputHolder fragment;

    public ShowKeyboardClickListener(View view, RoomInputHolder fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clicked) {
        // The stored view, not the clicked argument, is the one disabled and later re-enabled.
        this.view.setClickable(false);
        androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
        EditText inputField = this.fragment.inputField;
        AppUtils.showKeyboard(activity, inputField);
        // Re-enabling is posted on the same view, so it runs on that view's message queue after
        // the delay.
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

/*
 * Tap handler that hides the soft keyboard for the host's input field in the host's activity,
 * blocking further taps on the view for 600 ms to drop repeats.
 */
package app.live.ui2;

import android.view.View;
import android.widget.EditText;

import app.util.AppUtils;

public final class HideKeyboardClickListener implements View.OnClickListener {
    public final View view;
    public final ChatInputDialog host;

    public HideKeyboardClickListener(View view, ChatInputDialog host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        view.setClickable(false);
        androidx.fragment.app.FragmentActivity activity = host.getActivity();
        EditText inputField = host.inputField;
        AppUtils.hideKeyboard(activity, inputField);
        view.postDelayed(() -> view.setClickable(true), 600L);
    }
}

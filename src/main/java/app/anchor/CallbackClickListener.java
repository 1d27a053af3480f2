/*
 * Debounces taps on one text view: a click makes the view unclickable, runs the optional callback,
 * and then posts a CallbackReenableTask to that view with a 600 ms delay.
 */
package app.anchor;

import android.view.View;
import android.widget.TextView;

import app.live.ui2.SendStartCommand;

public final class CallbackClickListener implements View.OnClickListener {
    public final View view;
    public final kotlin.jvm.functions.Function0 callback;

    public CallbackClickListener(TextView textView, SendStartCommand sendStartCommand) {
        this.view = textView;
        this.callback = sendStartCommand;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view stored at construction is the one disabled and rescheduled; the clicked view
        // passed in is ignored.
        View targetView = this.view;
        targetView.setClickable(false);
        kotlin.jvm.functions.Function0 callback = this.callback;
        // A null callback is allowed and skipped.
        if (callback != null) {
            callback.invoke();
        }
        targetView.postDelayed(new CallbackReenableTask(targetView), 600L);
    }
}

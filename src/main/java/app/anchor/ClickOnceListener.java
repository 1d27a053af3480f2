/*
 * Debounces taps on one text view: a click makes it unclickable, runs the optional callback, and
 * then posts a ClickReenableTask on that view after 600 ms.
 */
package app.anchor;

import android.view.View;
import android.widget.TextView;

import app.live.ui2.ShowDialogAction;

public final class ClickOnceListener implements View.OnClickListener {
    public final View view;
    public final kotlin.jvm.functions.Function0 callback;

    public ClickOnceListener(TextView textView, ShowDialogAction showDialogAction) {
        this.view = textView;
        this.callback = showDialogAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View targetView = this.view;
        // The clickable flag is cleared before the callback runs, so the view is already
        // unclickable while the callback executes.
        targetView.setClickable(false);
        kotlin.jvm.functions.Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
        targetView.postDelayed(new ClickReenableTask(targetView), 600L);
    }
}

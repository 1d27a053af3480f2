/*
 * Debounces taps on a view: a click makes it unclickable, runs the callback, and then posts a
 * ClickReenableTask on the view after 600 ms.
 */
package app.anim;

import android.view.View;

public final class ClickOnceListener implements View.OnClickListener {
    public final View view;
    public final kotlin.jvm.functions.Function0 callback;

    public ClickOnceListener(View view, kotlin.jvm.functions.Function0 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View targetView = this.view;
        targetView.setClickable(false);
        // There is no null check here, unlike the anchor variants, so the callback must be
        // non-null or the click throws a NullPointerException.
        this.callback.invoke();
        targetView.postDelayed(new ClickReenableTask(targetView), 600L);
    }
}

/*
 * Debounces taps on any view: a click locks the view, runs the callback, then posts
 * ClickReenableTask to make it clickable again after 600 ms.
 */
package app.anim;

import android.view.View;

public final class ClickOnceListener implements View.OnClickListener {
    public final View view;
    public final kotlin.jvm.functions.Function0 callback;

    public ClickOnceListener(View view, kotlin.jvm.functions.Function0 function0) {
        this.view = view;
        this.callback = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        // Called without a null check, so a non-null function is required.
        this.callback.invoke();
        view2.postDelayed(new ClickReenableTask(view2), 600L);
    }
}

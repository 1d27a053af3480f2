/*
 * Click handler that resumes the caller and ignores repeat taps on the view for 600 ms; it reports
 * no result.
 */
package app.overlay;

import android.view.View;
import android.widget.ImageView;
import kotlin.jvm.functions.Function0;

public final class ThrottledClickListener implements View.OnClickListener {
    public final Function0 callback;
    public final View view;

    public ThrottledClickListener(ImageView view, Function0<kotlin.Unit> callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        // Clicks are disabled before the callback runs, then re-enabled by a runnable posted 600
        // ms later.
        view.setClickable(false);
        this.callback.invoke();
        view.postDelayed(new ReenableClickRunnable(view), 600L);
    }
}

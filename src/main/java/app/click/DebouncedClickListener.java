/*
 * Drops clicks that arrive within 500 ms of the last accepted one.
 */
package app.click;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long timeSinceLastClick = currentTime - lastClickTime;
        // Example: clicks at 1000, 1300 and 1600 ms run at 1000 and 1600, because 300 ms is too
        // soon.
        if (timeSinceLastClick > 500) {
            lastClickTime = currentTime;
            ((DebouncedClickHandler) this).action.invoke(v);
        }
    }
}

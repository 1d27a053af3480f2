/*
 * Click listener base that drops clicks arriving within 800 ms of the last accepted one, and
 * otherwise runs the action of the SafeClickHandler it is cast to.
 */
package app.ui4;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * Static and therefore shared by all instances, so an accepted click on one view also blocks
     * other views; it starts at 0, so the first click passes.
     */
    public static long lastClickTime;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // ignore clicks that follow the previous one within 800 ms
        if (Math.abs(currentTimeMillis - lastClickTime) > 800L) {
            lastClickTime = currentTimeMillis;
            ((ViewClickUtilsKt.SafeClickHandler) this).action.invoke(view);
        }
    }
}

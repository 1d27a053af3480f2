/*
 * Runnable that sets the held view back to clickable when run, which ends a click lockout started
 * elsewhere.
 */
package app.ui4;

import android.view.View;

public final class ClickableRestorer implements Runnable {
    public final View target;

    public ClickableRestorer(View view) {
        this.target = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.setClickable(true);
    }
}

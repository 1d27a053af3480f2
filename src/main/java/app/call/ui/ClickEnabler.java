/*
 * Runnable that sets its view clickable again; ClickHandler posts it 600 ms after disabling its
 * button.
 */
package app.call.ui;

import android.view.View;

/**
 * Makes the view clickable again.
 */
public final class ClickEnabler implements Runnable {

    public final View view;

    public ClickEnabler(View view) {
        this.view = view;
    }
    @Override
    public final void run() {
        this.view.setClickable(true);
    }

}

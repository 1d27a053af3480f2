/*
 * Posted with a delay after a call-button tap; makes the disabled button clickable again.
 */
package app.chat.list;

import android.view.View;

public final class CallButtonReenabler implements Runnable {

    public final View view;

    public CallButtonReenabler(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}

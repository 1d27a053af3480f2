/*
 * Posted with a delay after a recommended-video tap; makes the disabled view clickable again.
 */
package app.chat.list;

import android.view.View;

public final class RecoClickReenabler implements Runnable {

    public final View view;

    public RecoClickReenabler(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}

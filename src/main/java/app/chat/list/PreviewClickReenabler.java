/*
 * Posted with a delay after a preview tap; makes the disabled image clickable again.
 */
package app.chat.list;

import android.view.View;

public final class PreviewClickReenabler implements Runnable {

    public final View view;

    public PreviewClickReenabler(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}

/*
 * Makes the held view clickable again when run; TextItemClickListener posts it 600 ms after
 * disabling the view.
 */
package app.menu;

import android.view.View;

public final class TextEnableClickRunnable implements Runnable {
    public final View $this_apply ;

    public TextEnableClickRunnable(View view) {
        this.$this_apply = view;
    }

    @Override
    public final void run() {
        this.$this_apply.setClickable(true);
    }
}

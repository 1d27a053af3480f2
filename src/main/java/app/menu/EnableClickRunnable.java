/*
 * Re-enables clicks on the held view when run, ending the 600 ms tap lock that
 * SelectableItemClickListener sets.
 */
package app.menu;

import android.view.View;

public final class EnableClickRunnable implements Runnable {
    public final  View $this_apply ;

    public EnableClickRunnable(View view) {
        this.$this_apply = view;
    }

    @Override
    public final void run() {
        this.$this_apply.setClickable(true);
    }
}

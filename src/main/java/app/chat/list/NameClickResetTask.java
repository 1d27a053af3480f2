/*
 * Makes the stored view clickable again when run; SessionNameClickListener posts it 600 ms after
 * disabling the name view.
 */
package app.chat.list;

import android.view.View;

public final class NameClickResetTask implements Runnable {
    public final View view;

    public NameClickResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}

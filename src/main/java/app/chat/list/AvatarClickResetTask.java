/*
 * Makes the stored view clickable again when run; SessionAvatarClickListener posts it 600 ms after
 * disabling the avatar.
 */
package app.chat.list;

import android.view.View;

public final class AvatarClickResetTask implements Runnable {
    public final View view;

    public AvatarClickResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}

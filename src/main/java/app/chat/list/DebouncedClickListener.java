/*
 * On a click, dismisses the card through UserCardAdapter2 and blocks further clicks on the image
 * for 600 ms, after which ClickResetTask restores clickability.
 */
package app.chat.list;

import android.view.View;
import android.widget.ImageView;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;
    public final UserCardAdapter2 presenter;

    public DebouncedClickListener(ImageView imageView, UserCardAdapter2 userCardAdapter2) {
        this.view = imageView;
        this.presenter = userCardAdapter2;
    }

    @Override
    public final void onClick(View clicked) {
        // The stored image view is the one that is disabled and later re-enabled; the clicked
        // argument is ignored.
        View target = this.view;
        target.setClickable(false);
        this.presenter.dismissCard();
        target.postDelayed(new ClickResetTask(target), 600L);
    }
}

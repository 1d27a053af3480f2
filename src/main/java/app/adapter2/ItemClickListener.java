/*
 * Handles taps on a score row. It disables the row and reads the row's position from the root
 * layout's tag, which was set during binding. It passes the matching sender's uid to the adapter's
 * click callback, then re-enables the row 600 ms later, so repeat taps in that window are ignored.
 */
package app.adapter2;

import app.databinding2.AvatarRowBinding;
import app.live.model.GiftSenderInfo;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemClickListener implements View.OnClickListener {
    public final View view;
    public final AvatarRowBinding binding;
    public final ScoreListAdapter adapter;

    public ItemClickListener(ConstraintLayout view, AvatarRowBinding binding, ScoreListAdapter adapter) {
        this.view = view;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        View clickedView = this.view;
        clickedView.setClickable(false);
        ConstraintLayout layout = binding.rootLayout;
        Object item = layout.getTag();
        // The tag must be an Integer position, as ScoreListAdapter writes it on each bind.
        int i2 = (Integer) item;
        GiftSenderInfo senderInfo = this.adapter.items.get(i2);
        this.adapter.onItemClick.invoke(senderInfo.getUid());
        clickedView.postDelayed(new ItemClickDebounceRunnable(clickedView), 600L);
    }

}

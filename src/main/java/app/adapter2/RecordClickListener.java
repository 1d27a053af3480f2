/*
 * Handles taps on a gift round row. It disables the row and reads its position from the tag set on
 * the binding root when the row was bound. It passes the round at that position to the adapter's
 * click callback, then schedules re-enabling the row after 600 ms so quick repeat taps are
 * ignored.
 */
package app.adapter2;

import app.databinding2.ProfileBinding;
import app.live.model.GiftRound;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RecordClickListener implements View.OnClickListener {

    public final View view;

    public final RecordListAdapter adapter;

    public final ProfileBinding binding;

    public RecordClickListener(ConstraintLayout view, RecordListAdapter adapter, ProfileBinding binding) {
        this.view = view;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        View clickedView = this.view;
        clickedView.setClickable(false);
        ConstraintLayout layout = binding.root;

        Object item = layout.getTag();
        // The tag must be an Integer position, which RecordListAdapter writes on every bind.
        int i2 = (Integer) item;
        GiftRound round = this.adapter.items.get(i2);
        this.adapter.onItemClick.invoke(round);
        clickedView.postDelayed(new ViewClickDebounceRunnable(clickedView), 600L);
    }

}

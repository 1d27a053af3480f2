/*
 * Click handler for a pay-method row that blocks repeat taps. It disables the view, records the
 * row index from the container's tag as the selection, and calls the adapter's select listener
 * with that pay method. It then posts an ItemClickResetTask that re-enables clicking after 600 ms.
 */
package app.chat.list;

import app.ui.binding.DialogInputBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PayMethodClickListener implements View.OnClickListener {
    public final View $clickableView;
    public final DialogInputBinding binding;
    public final PayMethodAdapter state;

    public PayMethodClickListener(ConstraintLayout view, DialogInputBinding binding, PayMethodAdapter state) {

        this.$clickableView = view;
        this.binding = binding;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        $clickableView.setClickable(false);
        // The tag must hold an Integer; an index past the list end is still stored as selected,
        // and only the listener call is skipped.
        int index = (Integer) binding.container.getTag();
        state.setSelectedIndex(index);
        if (state.getPayMethods().size() > index) {
            state.getSelectListener().invoke(state.getPayMethods().get(index));
        }
        $clickableView.postDelayed(new ItemClickResetTask($clickableView), 600L);
    }
}

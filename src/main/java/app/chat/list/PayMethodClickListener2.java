/*
 * Handles a tap on a payment row. It reads the row position from the container tag that onBindItem
 * sets, stores it as the adapter's selectedPosition and passes it to onSelected. It then blocks
 * taps on the row for 600 ms until PayMethodClickResetTask restores them.
 */
package app.chat.list;

import app.ui.binding.SearchBarBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PayMethodClickListener2 implements View.OnClickListener {
    public final View view;
    public final SearchBarBinding binding;
    public final PayMethodAdapter2 adapter;

    public PayMethodClickListener2(ConstraintLayout constraintLayout, SearchBarBinding searchBarBinding, PayMethodAdapter2 payMethodAdapter2) {
        this.view = constraintLayout;
        this.binding = searchBarBinding;
        this.adapter = payMethodAdapter2;
    }

    @Override
    public final void onClick(View clicked) {
        View target = this.view;
        target.setClickable(false);
        int intValue = (Integer) this.binding.container.getTag();
        PayMethodAdapter2 payMethodAdapter2 = this.adapter;
        // selectedPosition is changed before the callback runs, so the callback already sees the
        // new selection.
        payMethodAdapter2.selectedPosition = intValue;
        payMethodAdapter2.onSelected.invoke(Integer.valueOf(intValue));
        target.postDelayed(new PayMethodClickResetTask(target), 600L);
    }
}

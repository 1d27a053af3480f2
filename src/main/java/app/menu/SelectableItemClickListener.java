/*
 * Handles taps on IconTextAdapter rows. It disables the tapped row, and only when the row's tagged
 * index differs from the adapter's selected index does it update selected, report the entry and
 * index through the callback and redraw.
 */
package app.menu;

import app.binding.IconTextItemBinding;

import android.view.View;
import android.widget.LinearLayout;

public final class SelectableItemClickListener implements View.OnClickListener {
    public final View $this_apply ;
    public final IconTextItemBinding $item ;
    public final IconTextAdapter this$0 ;


    @Override
    public final void onClick(View it) {
        View rootView = this.$this_apply;
        rootView.setClickable(false);
        int index = (Integer) this.$item.root.getTag();
        IconTextAdapter adapter = this.this$0;
        if (index != adapter.selected) {
            adapter.selected = index;
            // selected is updated before the callback runs, so the callback already sees the new
            // index in adapter.selected.
            adapter.callback.invoke(adapter.items.get(index), index);
            adapter.notifyDataSetChanged();
        }

        // Ignore repeated taps until the view is re-enabled 600 ms later
        rootView.postDelayed(new EnableClickRunnable(rootView), 600);
    }

    public SelectableItemClickListener(LinearLayout linearLayout, IconTextItemBinding viewDataBinding, IconTextAdapter iconTextAdapter) {
        this.$this_apply = linearLayout;
        this.$item = viewDataBinding;
        this.this$0 = iconTextAdapter;
    }
}

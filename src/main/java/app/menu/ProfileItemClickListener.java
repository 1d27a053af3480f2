/*
 * Click handler for an OptionAdapter row. It disables the row and reads the row's index from its
 * root tag. Only if that index differs from the adapter state's mode does it store the index as
 * the mode, pass the whole state to the adapter callback and redraw. The row becomes clickable
 * again 600 ms later.
 */
package app.menu;

import app.binding.IconTextItemBinding;

import android.view.View;
import android.widget.LinearLayout;

public final class ProfileItemClickListener implements View.OnClickListener {
    public final View $this_apply ;
    public final IconTextItemBinding $item ;
    public final OptionAdapter this$0 ;


    @Override
    public final void onClick(View it) {
        View rootView = this.$this_apply;
        rootView.setClickable(false);

        int index = (Integer) $item.root.getTag();
        OptionAdapter adapter = this$0;
        if (index != adapter.getState().getMode()) {
            adapter.getState().setMode(index);
            adapter.getCallback().invoke(adapter.getState());
            adapter.notifyDataSetChanged();
        }
        rootView.postDelayed(new ProfileEnableClickRunnable(rootView), 600);
    }

    public ProfileItemClickListener(LinearLayout linearLayout, IconTextItemBinding viewDataBinding, OptionAdapter adapter) {
        this.$this_apply = linearLayout;
        this.$item = viewDataBinding;
        this.this$0 = adapter;
    }
}

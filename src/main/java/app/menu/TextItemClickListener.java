/*
 * Handles taps on TextOptionAdapter rows by disabling the row and reading the index from the text
 * view's tag. A new index becomes selected and its RoomSnapshot goes to the callback before the
 * list redraws. The row is re-enabled after 600 ms.
 */
package app.menu;

import app.ui.binding.TextItemBinding;

import android.view.View;
import android.widget.TextView;

public final class TextItemClickListener implements View.OnClickListener {
    public final  View $this_apply ;
    public final TextItemBinding $item ;
    public final TextOptionAdapter this$0 ;


    @Override
    public final void onClick(View it) {
        View rootView = this.$this_apply;
        rootView.setClickable(false);
        int index = (Integer) this.$item.textView.getTag();
        TextOptionAdapter adapter = this.this$0;
        if (index != adapter.selected) {
            adapter.selected = index;
            adapter.callback.invoke(adapter.items.get(index));
            adapter.notifyDataSetChanged();
        }
        rootView.postDelayed(new TextEnableClickRunnable(rootView), 600);
    }

    public TextItemClickListener(TextView textView, TextItemBinding textItemBinding, TextOptionAdapter adapter) {
        this.$this_apply = textView;
        this.$item = textItemBinding;
        this.this$0 = adapter;
    }
}

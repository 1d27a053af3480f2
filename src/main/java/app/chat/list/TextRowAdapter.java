/*
 * Binds plain strings into the n80 layout, writing each row's string into the k0e text view.
 */
package app.chat.list;

import com.meldedor.videocall.R;

import yJ.BaseAdapter;
import yJ.ItemHolder;

public final class TextRowAdapter extends BaseAdapter {
    public TextRowAdapter() {
        super(R.layout.n80, null);
    }

    @Override
    public final void convert(ItemHolder baseViewHolder, Object obj) {
        String str = (String) obj;
        // The click registration on k0e happens even for a null item; only setting the text needs
        // a non-null string.
        if (baseViewHolder != null) {
            baseViewHolder.addOnClickListener(R.id.k0e);
        }
        if (str != null && baseViewHolder != null) {
            baseViewHolder.setText(R.id.k0e, str);
        }
    }
}

/*
 * Click handler that passes the adapter's listener the item at the stored position plus that
 * position, and does nothing while the adapter has no listener.
 */
package app.adapter3;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final ItemListAdapter adapter;
    public final View view;
    public final int position;

    public IndexedClickListener(ItemListAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        kotlin.jvm.functions.Function2<? super ContactKey, ? super Integer, kotlin.Unit> clickListener = adapter.listener;
        if (clickListener != null) {
            // The position is fixed at construction, but the item is looked up only when the click
            // happens.
            clickListener.invoke(adapter.items.get(position), position);
        }
    }
}

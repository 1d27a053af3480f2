package app.ui.base;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Relays change notifications from an inner adapter to a HeaderFooterAdapter, shifting each
 * position by the current header count so that inner positions match the outer list. Item counts
 * and payloads pass through unchanged.
 */
public final class OffsetDataObserver extends RecyclerView.AdapterDataObserver {
    public final HeaderFooterAdapter<Object> adapter;

    public OffsetDataObserver(HeaderFooterAdapter<Object> adapter) {
        this.adapter = adapter;
    }

    public void onChanged() {
        // A whole-set change carries no positions, so no offset is needed.
        this.adapter.notifyDataSetChanged();
    }

    public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        HeaderFooterAdapter<Object> hfAdapter = this.adapter;
        // With 2 headers, inner positions 0 to 2 changing become outer positions 2 to 4.
        hfAdapter.notifyItemRangeChanged(positionStart + hfAdapter.getHeaders().size, itemCount, payload);
    }

    public void onItemRangeInserted(int positionStart, int itemCount) {
        HeaderFooterAdapter<Object> hfAdapter = this.adapter;
        hfAdapter.notifyItemRangeInserted(positionStart + hfAdapter.getHeaders().size, itemCount);
    }

    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        HeaderFooterAdapter<Object> hfAdapter = this.adapter;
        int e = hfAdapter.getHeaders().size;
        // Only the from and to positions are shifted; itemCount is not forwarded, because
        // notifyItemMoved moves a single item.
        hfAdapter.notifyItemMoved(fromPosition + e, toPosition + e);
    }

    public void onItemRangeRemoved(int positionStart, int itemCount) {
        HeaderFooterAdapter<Object> hfAdapter = this.adapter;
        hfAdapter.notifyItemRangeRemoved(positionStart + hfAdapter.getHeaders().size, itemCount);
    }
}

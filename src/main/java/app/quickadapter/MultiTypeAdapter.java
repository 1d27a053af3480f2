package app.quickadapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import yJ.ItemHolder;

/**
 * Quick adapter whose rows may use several layouts (BadgeProvider): each view type gets the layout
 * registered for it with addItemType, and a type with no registered layout is built as the base
 * adapter builds it. Subclasses bind a row of any type in convert.
 */
public abstract class MultiTypeAdapter<T> extends BaseQuickAdapter<T, ItemHolder> {

    private final SparseIntArray layouts = new SparseIntArray();

    /** The list this adapter is bound to; set by the screen that binds it (LiveMenuFragment). */
    public RecyclerView recyclerView;

    public MultiTypeAdapter() {
        super(null);
    }

    /** Rows of view type {@code type} are inflated from {@code layoutResId}. */
    public final void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    /** The adapter's rows; the same list the base adapter binds, so changes show on the next notify. */
    public final List<T> getItems() {
        return getData();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = layouts.get(viewType, -1);
        // Header, empty and load-more rows, and types with no layout, are built by the base adapter.
        if (layout == -1) {
            return super.onCreateViewHolder(parent, viewType);
        }
        context = parent.getContext();
        layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(layout, parent, false);
        ItemHolder holder = createBaseViewHolder(view);
        // Row clicks reach the item click listener as in the base adapter.
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
            }
        });
        return holder;
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    protected abstract void convert(ItemHolder holder, T item);
}

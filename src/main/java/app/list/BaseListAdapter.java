/*
 * RecyclerView adapter base that keeps its own copy of the given items and leaves subclasses only
 * to bind one item into a row. Rows are inflated from layout n7o and wrapped in a
 * CountryViewHolder of this adapter, so the cast there requires this adapter to be a
 * CountryAdapter. onBindViewHolder looks up the item by position and hands it to bindItem.
 */
package app.list;

import app.adapter.CountryAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.videocall.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    public ArrayList items;

    public abstract void bindItem(RecyclerView.ViewHolder holder, Object item);

    public final Context context;

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        ArrayList list = this.items;
        if (list == null) {
            this.bindItem(holder, null);
        } else {
            Object item;
            // A position at or beyond the size binds null instead of throwing; for example,
            // position 3 in a two-item list yields null.
            if (position < list.size()) {
                item = list.get(position);
            } else {
                item = null;
            }

            this.bindItem(holder, item);
        }
    }

    public BaseListAdapter(Context context, List<T> list) {
        // Copies the caller's elements into a new list, so later changes to the caller's list are
        // not seen; a null or empty input leaves an empty list.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        this.items.clear();
        if (list != null && !list.isEmpty()) {
            this.items.addAll(list);
        }

        this.context = context;
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = InflaterProvider.get(this.context).inflate(R.layout.n7o, parent, false);
        CountryAdapter adapter = (CountryAdapter) this;
        return (VH) adapter.new CountryViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        ArrayList list = this.items;
        return list == null ? 0 : list.size();
    }
}

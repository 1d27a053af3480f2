package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;
import com.sfhw.yapsdk.yap.model.HeaderListData;

import java.util.List;

import mvp.ListScreen;

/**
 * List of a pay page's payment options (IpuPresenter, MelrivoPresenter): HeaderListData rows show
 * their title, every other row is bound by the subclass. The page that shows it is [owner].
 */
public abstract class TranListAdapter extends RecyclerView.Adapter<TranListAdapter.Holder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_OPTION = 1;

    /** One row: an icon and a name (a header uses the name only). */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.optionIcon);
            name = view.findViewById(R.id.optionName);
        }
    }

    public final List items;

    /** The page showing the list; set by the presenter that binds it. */
    public ListScreen owner;

    protected TranListAdapter(List items) {
        this.items = items;
    }

    /** Binds an option row. */
    protected abstract void bindOption(Holder holder, Object item);

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof HeaderListData ? TYPE_HEADER : TYPE_OPTION;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tran_option, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        if (item instanceof HeaderListData) {
            holder.icon.setVisibility(View.GONE);
            holder.name.setText(((HeaderListData) item).getTitle());
        } else {
            holder.icon.setVisibility(View.VISIBLE);
            bindOption(holder, item);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}

package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.paysdk.pay.model.PayNativeListData;

import java.util.ArrayList;

/**
 * The pay option list of app.pay.ui.PayOrderFragment: one row per PayNativeListData, showing its text. The
 * presenter and the history callback fill items and tell the adapter what changed.
 */
public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The screen that shows the list. */
    public interface Listener {
    }

    public final Context context;
    public final ArrayList<PayNativeListData> items = new ArrayList<>();
    public Listener listener;

    public ItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).data);
    }
}

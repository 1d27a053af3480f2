package app.list4;

import androidx.recyclerview.widget.RecyclerView;

import com.sfhw.yapsdk.yap.model.HeaderListData;

import java.util.List;

/**
 * Base of the pay pages' lists whose rows are HeaderListData (banks, cards; header rows among
 * them). It holds the rows and the page that is told which row was tapped (ItemClickListener).
 */
public abstract class HeaderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told which row was tapped. */
    public interface OnItemClickListener {
        void onItemClick(HeaderListData item);
    }

    /** The rows, in display order. */
    public final List items;

    /** The page the taps go to; set by the presenter that binds the list. */
    public OnItemClickListener listener;

    protected HeaderListAdapter(List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}

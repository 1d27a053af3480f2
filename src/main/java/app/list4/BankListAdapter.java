package app.list4;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sfhw.yapsdk.yap.model.HeaderListData;

import java.util.List;

/**
 * The net-banking list: section headers (HeaderListData) and bank rows. Each row is a plain text
 * row (a header shows its title; NBModel shows no name of a bank); a tap goes to the adapter's listener.
 */
public final class BankListAdapter extends HeaderListAdapter {

    public BankListAdapter(List items) {
        super(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item instanceof HeaderListData ? ((HeaderListData) item).getTitle() : "");
        row.setOnClickListener(new ItemClickListener(this, position));
    }
}

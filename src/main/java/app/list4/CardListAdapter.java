package app.list4;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sfhw.yapsdk.yap.model.Card;
import com.sfhw.yapsdk.yap.model.HeaderListData;

import java.util.List;

/**
 * The saved-card list: a header (HeaderListData), the saved cards and the add-card row. Each row
 * is a plain text row (header title, card name or masked number); a tap goes to the listener.
 */
public final class CardListAdapter extends HeaderListAdapter {

    public CardListAdapter(List items) {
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
        if (item instanceof HeaderListData) {
            row.setText(((HeaderListData) item).getTitle());
        } else if (item instanceof Card) {
            Card card = (Card) item;
            row.setText(card.name != null ? card.name : card.getMaskedCard());
        }
        row.setOnClickListener(new ItemClickListener(this, position));
    }
}

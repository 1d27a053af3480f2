/*
 * Shows a list of Country items, each row with the country's name and MCC text, and reports the
 * tapped row's country to an optional listener. BaseListAdapter holds the items and creates
 * CountryViewHolder rows. bindItem fills a row and records the country on its holder. The click
 * handler, set once in the holder's constructor, reads that country at tap time, so a recycled row
 * reports whatever it was last bound to.
 */
package app.adapter;

import app.list.BaseListAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.Country;

import java.util.List;

public final class CountryAdapter extends BaseListAdapter<CountryAdapter.CountryViewHolder, Country> {
    /**
     * Read at each tap rather than captured when a holder is made, so setting or replacing it
     * later applies to rows that already exist; while null, taps do nothing.
     */
    public CountryAdapter.OnCountryClickListener listener;

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, Object item) {
        CountryAdapter.CountryViewHolder viewHolder = (CountryAdapter.CountryViewHolder) holder;
        Country country = (Country) item;
        // BaseListAdapter passes null past the end of its list or when it has no list; the row
        // then keeps its previous text and country.
        if (viewHolder != null && country != null) {
            viewHolder.country = country;
            String name = country.getName();
            viewHolder.nameView.setText(name);
            viewHolder.mccView.setText(country.getMcc());
        }
    }

    public CountryAdapter(Context context, List<Country> list) {
        super(context, list);
    }

    public final class CountryViewHolder extends RecyclerView.ViewHolder {
        public Country country;
        public final TextView nameView;
        public final TextView mccView;

        public CountryViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.jub);
            this.mccView = (TextView) view.findViewById(R.id.ju3);
            TextView extraView = (TextView) view.findViewById(R.id.juc);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    OnCountryClickListener clickListener = CountryAdapter.this.listener;
                    if (clickListener != null) {
                        clickListener.onCountryClick(country);
                    }
                }
            });
        }
    }

    public interface OnCountryClickListener {
        void onCountryClick(Country country);
    }
}

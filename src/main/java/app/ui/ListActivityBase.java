package app.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;

import app.list4.HeaderListAdapter;

import pay.base.EmptyListPayActivity;

/**
 * Pay list screen whose presenter binds a HeaderListAdapter to listView and makes the screen the
 * adapter's row listener.
 */
public abstract class ListActivityBase extends EmptyListPayActivity implements HeaderListAdapter.OnItemClickListener {

    /** The screen's list; the same view as recyclerView, set once the views are bound. */
    public RecyclerView listView;

    /** Shows the order amount in the list header (R.id.jzi), formatted as the pay page shows it (R.string.hph). */
    public void showAmount(String amount) {
        TextView amountView = findViewById(R.id.jzi);
        amountView.setText(getString(R.string.hph, amount));
    }

    @Override
    public void initViews() {
        super.initViews();
        listView = recyclerView;
    }
}

package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.list4.HeaderListAdapter;

import pay.base.EmptyListPayActivity;

/**
 * Pay list screen whose presenter binds a HeaderListAdapter to listView and makes the screen the
 * adapter's row listener.
 */
public abstract class ListActivityBase extends EmptyListPayActivity implements HeaderListAdapter.OnItemClickListener {

    /** The screen's list; the same view as recyclerView, set once the views are bound. */
    public RecyclerView listView;

    @Override
    public void initViews() {
        super.initViews();
        listView = recyclerView;
    }
}

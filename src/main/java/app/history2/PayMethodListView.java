package app.history2;

import androidx.recyclerview.widget.RecyclerView;

import app.list4.NativeListAdapter;

/**
 * The pay method list screen of the yap pay SDK: its adapter and the RecyclerView that shows it. Both stay
 * null until the screen sets them up.
 */
public class PayMethodListView implements PayMethodScreen {

    public NativeListAdapter adapter;
    public RecyclerView recyclerView;
}

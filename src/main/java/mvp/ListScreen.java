package mvp;

import androidx.recyclerview.widget.RecyclerView;

/** A presenter-driven page that shows one list: its presenter sets the adapter on recyclerView. */
public abstract class ListScreen extends MvpActivity {
    public RecyclerView recyclerView;
}

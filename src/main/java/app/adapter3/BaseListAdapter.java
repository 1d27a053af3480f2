package app.adapter3;

import android.content.Context;
import android.view.View;

/**
 * Adapter of AutoWrapTabView: the item count, a fresh view for each item, and the binding of item
 * i to its view. The tab view lays the views out itself, so there is no view recycling here.
 */
public abstract class BaseListAdapter {

    public abstract int getCount();

    public abstract View createView(Context context);

    public abstract void bindView(int position, View view);
}

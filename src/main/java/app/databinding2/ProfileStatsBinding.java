package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of an included layout; its parent layout's binding reads listView and sets its setText. */
public abstract class ProfileStatsBinding extends ViewDataBinding {

    public final RecyclerView listView;

    protected ProfileStatsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }

    public abstract void setText(String value);
}

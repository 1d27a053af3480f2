package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of an included layout; its parent layout's binding reads listView. */
public abstract class ResultsBinding extends ViewDataBinding {

    public final RecyclerView listView;

    protected ResultsBinding(Object bindingComponent, View bindingRoot, int localFieldCount, RecyclerView listView) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.listView = listView;
    }
}

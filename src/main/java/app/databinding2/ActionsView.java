package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of an included layout; its parent layout's binding reads recyclerView. */
public abstract class ActionsView extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected ActionsView(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}

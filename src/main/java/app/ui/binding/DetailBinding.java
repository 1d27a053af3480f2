package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of an included layout; its parent layout's binding reads recyclerView. */
public abstract class DetailBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected DetailBinding(Object bindingComponent, View bindingRoot, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.recyclerView = recyclerView;
    }
}

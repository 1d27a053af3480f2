package app.ui.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/** Binding base of a layout whose only view is the RecyclerView recyclerView. */
public abstract class ItemListBinding6 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected ItemListBinding6(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}

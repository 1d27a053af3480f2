/*
 * Abstract data-binding base that exposes one RecyclerView and observes no local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public BaseRecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // Zero local fields, so subclasses have nothing to observe.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}

/*
 * Abstract binding base exposing one RecyclerView to the parent binding. It also has a viewModel
 * field, typed as CallControlsFragment, that a subclass's setViewModel may store.
 */
package app.databinding2;

import app.ui.dialog.CallControlsFragment;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of an included layout; its parent layout's binding reads recyclerView. */
public abstract class RecyclerContentBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * The RecyclerView comes from the caller and stays fixed for the life of the binding.
     */
    protected RecyclerContentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    protected CallControlsFragment mViewModel;

    public abstract void setViewModel(CallControlsFragment viewModel);
}

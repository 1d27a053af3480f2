/*
 * Stores an empty-state nested binding, a root layout, a RecyclerView and a divider view, each in
 * a final field that the constructor sets once.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Abstract binding of a layout; RecyclerScreenBinding fills its views in constructor order. */
public abstract class ScreenBindingBase extends ViewDataBinding {

    public final EmptyBaseBinding2 emptyLayout;

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public final View dividerView;

    protected ScreenBindingBase(Object bindingComponent, View root, EmptyBaseBinding2 emptyLayout, ConstraintLayout rootLayout, RecyclerView recyclerView, View dividerView) {
        // The local field count is fixed at 1 rather than taken from the caller, and it equals the
        // single nested binding field, emptyLayout.
        super(bindingComponent, root, 1);
        this.emptyLayout = emptyLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
    }
}

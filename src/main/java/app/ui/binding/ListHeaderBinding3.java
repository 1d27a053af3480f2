/*
 * Abstract binding base for an included header, holding a LinearLayout container and a
 * RecyclerView, both final and set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of an included layout; its parent layout's binding reads container, recyclerView. */
public abstract class ListHeaderBinding3 extends ViewDataBinding {

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    /**
     * No setter or view model is declared, so these references never change after construction.
     */
    protected ListHeaderBinding3(Object bindingComponent, View root, int localFieldCount, LinearLayout container, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}

package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

/** Binding of an included layout; its parent layout's binding reads its itemTitle. */
public abstract class ItemListBinding4 extends ViewDataBinding {

    /** Read by the parent layout's binding (it stays null until a view is assigned). */
    public TextView itemTitle;

    protected ItemListBinding4(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

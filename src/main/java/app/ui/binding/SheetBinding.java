package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

/** Binding of an included layout; its parent layout's binding holds it and reads one view field of it. */
public abstract class SheetBinding extends ViewDataBinding {

    /** Read by the parent layout's binding (it stays null until a view is assigned). */
    public TextView textView;

    protected SheetBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding holds it and reads no view of it. */
public abstract class ToolbarBinding7 extends ViewDataBinding {

    protected ToolbarBinding7(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

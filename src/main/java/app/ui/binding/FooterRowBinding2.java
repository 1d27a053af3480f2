package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads view. */
public abstract class FooterRowBinding2 extends ViewDataBinding {

    public final View view;

    protected FooterRowBinding2(Object bindingComponent, View bindingRoot, int localFieldCount, View view) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.view = view;
    }
}

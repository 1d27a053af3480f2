package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding holds it and reads no view of it. */
public abstract class FooterBinding3 extends ViewDataBinding {

    protected FooterBinding3(Object bindingComponent, View bindingRoot, int localFieldCount) {
        super(bindingComponent, bindingRoot, localFieldCount);
    }
}

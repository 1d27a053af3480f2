package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads root. */
public abstract class IncludeFooterBinding2 extends ViewDataBinding {

    public final TextView root;

    protected IncludeFooterBinding2(Object bindingComponent, View bindingRoot, int localFieldCount, TextView root) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.root = root;
    }
}

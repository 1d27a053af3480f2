package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads root. */
public abstract class IncludeDetailBinding extends ViewDataBinding {

    public final TextView root;

    protected IncludeDetailBinding(Object bindingComponent, View rootView, int localFieldCount, TextView root) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
    }
}

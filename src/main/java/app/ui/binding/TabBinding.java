package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads tabText. */
public abstract class TabBinding extends ViewDataBinding {

    public final TextView tabText;

    protected TabBinding(Object bindingComponent, View root, int localFieldCount, TextView tabText) {
        super(bindingComponent, root, localFieldCount);
        this.tabText = tabText;
    }
}

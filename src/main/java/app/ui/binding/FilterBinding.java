package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads badgeText. */
public abstract class FilterBinding extends ViewDataBinding {

    public final TextView badgeText;

    protected FilterBinding(Object bindingComponent, View root, int localFieldCount, TextView badgeText) {
        super(bindingComponent, root, localFieldCount);
        this.badgeText = badgeText;
    }
}

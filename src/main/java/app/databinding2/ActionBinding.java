package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads label. */
public abstract class ActionBinding extends ViewDataBinding {

    public final TextView label;

    protected ActionBinding(Object bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding base of a layout whose only view is the TextView label. */
public abstract class BaseTextBinding3 extends ViewDataBinding {
    public final TextView label;

    protected BaseTextBinding3(Object bindingComponent, View root, TextView label) {
        super(bindingComponent, root, 0);
        this.label = label;
    }
}

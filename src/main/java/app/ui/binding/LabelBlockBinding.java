package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads labelView. */
public abstract class LabelBlockBinding extends ViewDataBinding {

    public final TextView labelView;

    protected LabelBlockBinding(Object bindingComponent, View rootView, int localFieldCount, TextView labelView) {
        super(bindingComponent, rootView, localFieldCount);
        this.labelView = labelView;
    }
}

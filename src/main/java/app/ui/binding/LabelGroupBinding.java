package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads labelValue. */
public abstract class LabelGroupBinding extends ViewDataBinding {

    public final TextView labelValue;

    protected LabelGroupBinding(Object bindingComponent, View rootView, int localFieldCount, TextView labelValue) {
        super(bindingComponent, rootView, localFieldCount);
        this.labelValue = labelValue;
    }
}

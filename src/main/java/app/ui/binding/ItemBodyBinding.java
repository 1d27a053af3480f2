package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads tipText. */
public abstract class ItemBodyBinding extends ViewDataBinding {

    public final TextView tipText;

    protected ItemBodyBinding(Object bindingComponent, View root, int localFieldCount, TextView tipText) {
        super(bindingComponent, root, localFieldCount);
        this.tipText = tipText;
    }
}

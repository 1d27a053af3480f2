package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads hintText. */
public abstract class ItemHeaderInfoBinding extends ViewDataBinding {

    public final TextView hintText;

    protected ItemHeaderInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.hintText = hintText;
    }
}

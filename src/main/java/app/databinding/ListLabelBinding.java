package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads text. */
public abstract class ListLabelBinding extends ViewDataBinding {

    public final TextView text;

    protected ListLabelBinding(Object bindingComponent, View root, int localFieldCount, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}

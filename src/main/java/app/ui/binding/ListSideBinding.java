package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads statusLabel. */
public abstract class ListSideBinding extends ViewDataBinding {

    public final TextView statusLabel;

    protected ListSideBinding(Object bindingComponent, View root, int localFieldCount, TextView statusLabel) {
        super(bindingComponent, root, localFieldCount);
        this.statusLabel = statusLabel;
    }
}

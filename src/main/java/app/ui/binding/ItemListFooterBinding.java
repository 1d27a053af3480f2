package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads emptyText. */
public abstract class ItemListFooterBinding extends ViewDataBinding {

    public final TextView emptyText;

    protected ItemListFooterBinding(Object bindingComponent, View root, int localFieldCount, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
    }
}

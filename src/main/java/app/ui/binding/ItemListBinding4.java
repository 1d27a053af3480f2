package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

/** Binding of an included layout; its parent layout's binding reads its itemTitle. */
public abstract class ItemListBinding4 extends ViewDataBinding {

    public final TextView itemTitle;

    protected ItemListBinding4(Object bindingComponent, View root, int localFieldCount, TextView itemTitle) {
        super(bindingComponent, root, localFieldCount);
        this.itemTitle = itemTitle;
    }
}

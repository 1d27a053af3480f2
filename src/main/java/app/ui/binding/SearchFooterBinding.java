package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads iconView. */
public abstract class SearchFooterBinding extends ViewDataBinding {

    public final ImageView iconView;

    protected SearchFooterBinding(Object bindingComponent, View bindingRoot, int localFieldCount, ImageView iconView) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.iconView = iconView;
    }
}

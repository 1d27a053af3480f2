package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads icon, iconBinding. */
public abstract class HeaderRowBinding2 extends ViewDataBinding {

    public final ImageView icon;

    public final HeaderRowIconBinding iconBinding;

    protected HeaderRowBinding2(Object bindingComponent, View bindingRoot, int localFieldCount, ImageView icon, HeaderRowIconBinding iconBinding) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.icon = icon;
        this.iconBinding = iconBinding;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads icon. */
public abstract class HeaderRowIconBinding extends ViewDataBinding {

    public final ImageView icon;

    protected HeaderRowIconBinding(Object bindingComponent, View bindingRoot, int localFieldCount, ImageView icon) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.icon = icon;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads icon, iconView. */
public abstract class ToolbarBinding extends ViewDataBinding {

    public final ImageView icon;

    public final ImageView iconView;

    protected ToolbarBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView icon, ImageView iconView) {
        super(bindingComponent, rootView, localFieldCount);
        this.icon = icon;
        this.iconView = iconView;
    }
}

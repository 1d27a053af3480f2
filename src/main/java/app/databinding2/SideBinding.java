package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads icon, sideTitleView and sets its refresh. */
public abstract class SideBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView sideTitleView;

    protected SideBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView sideTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.sideTitleView = sideTitleView;
    }

    public abstract void refresh();
}

package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads tabIcon. */
public abstract class PagerHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView tabIcon;

    protected PagerHeaderBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView tabIcon) {
        super(bindingComponent, root, localFieldCount);
        this.tabIcon = tabIcon;
    }
}

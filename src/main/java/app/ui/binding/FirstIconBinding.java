package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads iconView. */
public abstract class FirstIconBinding extends ViewDataBinding {

    public final ImageView iconView;

    protected FirstIconBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView iconView) {
        super(bindingComponent, rootView, localFieldCount);
        this.iconView = iconView;
    }
}

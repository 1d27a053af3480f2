package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads mainIconView. */
public abstract class MainBinding extends ViewDataBinding {

    public final ImageView mainIconView;

    protected MainBinding(Object bindingComponent, View root, int localFieldCount, ImageView mainIconView) {
        super(bindingComponent, root, localFieldCount);
        this.mainIconView = mainIconView;
    }
}

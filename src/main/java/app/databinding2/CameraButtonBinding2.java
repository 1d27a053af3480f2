package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads iconView. */
public abstract class CameraButtonBinding2 extends ViewDataBinding {

    public final View iconView;

    protected CameraButtonBinding2(Object bindingComponent, View root, int localFieldCount, View iconView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
    }
}

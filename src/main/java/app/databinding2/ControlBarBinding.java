package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads controlView. */
public abstract class ControlBarBinding extends ViewDataBinding {

    public final View controlView;

    protected ControlBarBinding(Object bindingComponent, View root, int localFieldCount, View controlView) {
        super(bindingComponent, root, localFieldCount);
        this.controlView = controlView;
    }
}

package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding base of a one-image layout that keeps no view. */
public abstract class BaseImageItemBinding extends ViewDataBinding {

    protected BaseImageItemBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}

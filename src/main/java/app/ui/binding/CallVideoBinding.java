package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Binding base of a layout whose only view is the FrameLayout frameLayout. */
public abstract class CallVideoBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    protected CallVideoBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
    }
}

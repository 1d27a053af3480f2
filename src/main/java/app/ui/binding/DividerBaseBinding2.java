package app.ui.binding;

import android.view.View;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding base of a layout whose only view is the View dividerView. */
public abstract class DividerBaseBinding2 extends ViewDataBinding {
    public final View dividerView;

    protected DividerBaseBinding2(Object bindingComponent, View root, View dividerView) {
        super(bindingComponent, root, 0);
        this.dividerView = dividerView;
    }
}

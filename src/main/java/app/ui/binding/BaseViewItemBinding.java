package app.ui.binding;

import android.view.View;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding base of a layout whose only view is the View itemView. */
public abstract class BaseViewItemBinding extends ViewDataBinding {
    public final View itemView;

    protected BaseViewItemBinding(Object bindingComponent, View root, View itemView) {
        super(bindingComponent, root, 0);
        this.itemView = itemView;
    }
}

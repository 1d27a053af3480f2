package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads rootView. */
public abstract class ChildBaseBinding extends ViewDataBinding {

    public final ImageView rootView;

    protected ChildBaseBinding(Object bindingComponent, View bindingRoot, int localFieldCount, ImageView rootView) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.rootView = rootView;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads nameView. */
public abstract class NameBinding extends ViewDataBinding {

    public final ImageView nameView;

    protected NameBinding(Object bindingComponent, View root, int localFieldCount, ImageView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }
}

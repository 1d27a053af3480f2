package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;

/** Binding of an included layout; its parent layout's binding holds it and reads one view field of it. */
public abstract class MenuBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected MenuBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}

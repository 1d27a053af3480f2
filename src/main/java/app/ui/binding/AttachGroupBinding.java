package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads attachImage. */
public abstract class AttachGroupBinding extends ViewDataBinding {

    public final ImageView attachImage;

    protected AttachGroupBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView attachImage) {
        super(bindingComponent, rootView, localFieldCount);
        this.attachImage = attachImage;
    }
}

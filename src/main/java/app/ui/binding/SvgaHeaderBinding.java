package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads avatarImage. */
public abstract class SvgaHeaderBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    protected SvgaHeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
    }
}

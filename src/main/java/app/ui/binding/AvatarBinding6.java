package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads headerImage. */
public abstract class AvatarBinding6 extends ViewDataBinding {

    public final ImageView headerImage;

    protected AvatarBinding6(Object bindingComponent, View root, int localFieldCount, ImageView headerImage) {
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
    }
}

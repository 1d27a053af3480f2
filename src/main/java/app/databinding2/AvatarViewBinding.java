package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads avatarImage. */
public abstract class AvatarViewBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    protected AvatarViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
    }
}

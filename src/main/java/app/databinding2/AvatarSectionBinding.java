package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads icon, ivAvatar. */
public abstract class AvatarSectionBinding extends ViewDataBinding {

    public final ImageView icon;

    public final ImageView ivAvatar;

    protected AvatarSectionBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, ImageView ivAvatar) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.ivAvatar = ivAvatar;
    }
}

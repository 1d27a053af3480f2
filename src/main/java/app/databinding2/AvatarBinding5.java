package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads avatarView and sets its setText. */
public abstract class AvatarBinding5 extends ViewDataBinding {

    public final ImageView avatarView;

    protected AvatarBinding5(Object bindingComponent, View root, int localFieldCount, ImageView avatarView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
    }

    public abstract void setText(String value);
}

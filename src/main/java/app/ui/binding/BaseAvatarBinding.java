/*
 * Exposes a layout's single bound AppCompatImageView as the final imageView field, passes zero
 * observable local fields to ViewDataBinding, and leaves setModel to subclasses.
 */
package app.ui.binding;

import android.view.View;

public abstract class BaseAvatarBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public abstract void setModel(app.moment.preview.UserInfoActivity Model);

    public BaseAvatarBinding(Object bindingComponent, View root
        , androidx.appcompat.widget.AppCompatImageView imageView
    ) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

}

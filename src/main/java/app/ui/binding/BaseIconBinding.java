/*
 * Exposes the like icon ImageView of an included layout and declares an abstract setModel taking a
 * UserInfoActivity, which a subclass implements to bind it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import app.moment.preview.UserInfoActivity;

/** Binding of an included layout; its parent layout's binding reads likeImage. */
public abstract class BaseIconBinding extends ViewDataBinding {

    public final ImageView likeImage;

    protected BaseIconBinding(Object bindingComponent, View root, int localFieldCount, ImageView likeImage) {
        super(bindingComponent, root, localFieldCount);
        this.likeImage = likeImage;
    }

    /**
     * Kept for the subclass; nothing in this class assigns it.
     */
    protected UserInfoActivity mModel;

    public abstract void setModel(UserInfoActivity model);
}

/*
 * Exposes two views of an included side bar layout, an ImageView and a ConstraintLayout, as final
 * fields. The constructor assigns them once, after the base binding is built with the caller's
 * local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads tagImage, tagLayout. */
public abstract class SideBarBinding extends ViewDataBinding {

    public final ImageView tagImage;

    public final ConstraintLayout tagLayout;

    protected SideBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView tagImage, ConstraintLayout tagLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tagImage = tagImage;
        this.tagLayout = tagLayout;
    }
}

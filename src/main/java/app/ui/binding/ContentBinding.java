/*
 * Keeps a FrameLayout and an ImageView of an included content layout for the parent binding to
 * reach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads frameLayout, imageView. */
public abstract class ContentBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    /**
     * root is the view handed to ViewDataBinding as the binding root, and localFieldCount passes
     * through unchanged. frameLayout and imageView are only stored here.
     */
    protected ContentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }
}

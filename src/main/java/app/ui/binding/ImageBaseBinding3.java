/*
 * Abstract binding that exposes one ImageView, supplied by subclasses such as ImageViewRowBinding,
 * and observes no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding3 extends ViewDataBinding {

    public final ImageView imageView;

    public ImageBaseBinding3(final Object bindingComponent, final View root,
            final ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}

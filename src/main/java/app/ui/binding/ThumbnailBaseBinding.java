/*
 * Holds the single image view of an included thumbnail layout as a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads image. */
public abstract class ThumbnailBaseBinding extends ViewDataBinding {

    public final ImageView image;

    protected ThumbnailBaseBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView image) {
        super(bindingComponent, rootView, localFieldCount);
        this.image = image;
    }

    /**
     * Shorthand for layouts with no watched local fields: it delegates with a count of 0, so only
     * the main constructor stores image.
     */
    protected ThumbnailBaseBinding(Object bindingComponent, View rootView, ImageView image) {
        this(bindingComponent, rootView, 0, image);
    }
}

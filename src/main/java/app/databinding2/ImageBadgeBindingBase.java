/*
 * Abstract base keeping a single ImageView reference and declaring no observed local fields to
 * ViewDataBinding; ImageBadgeItemBinding extends it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBadgeBindingBase
        extends ViewDataBinding {

    public final ImageView imageView;

    public ImageBadgeBindingBase(Object bindingComponent, View view,
                                 ImageView imageView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
    }
}

/*
 * Abstract base keeping one ImageView reference and declaring no observed local fields;
 * ImageThumbItemBinding extends it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageThumbBindingBase
        extends ViewDataBinding {

    public final ImageView imageView;

    public ImageThumbBindingBase(Object bindingComponent, View view,
                                 ImageView imageView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
    }
}

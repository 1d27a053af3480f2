/*
 * Abstract base keeping one ImageView reference with no observed local fields; ImageCardAltBinding
 * extends it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBindingBase
        extends ViewDataBinding {

    public final ImageView imageView;

    public ImageCardBindingBase(Object bindingComponent, View view,
                                ImageView imageView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
    }
}

/*
 * Abstract base keeping one ImageView reference and declaring zero observed local fields;
 * ImageButtonItemBinding extends it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBindingBase
        extends ViewDataBinding {

    public final ImageView imageView;

    public ImageButtonBindingBase(Object bindingComponent, View view,
                                  ImageView imageView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
    }
}

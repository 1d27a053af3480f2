/*
 * Abstract base keeping one ImageView reference with no observed local fields; ImageItemBinding
 * extends it and passes its root in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase
        extends ViewDataBinding {

    public final ImageView imageView;

    public ImageBindingBase(Object bindingComponent, View view,
                            ImageView imageView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
    }
}

/*
 * Abstract base keeping one ImageView reference, with zero observed local fields.
 * ImageCardItemBinding extends it, and ChronometerBindingBase holds one as its included binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageAvatarBindingBase
        extends ViewDataBinding {

    public final ImageView imageView;

    public ImageAvatarBindingBase(Object bindingComponent, View view,
                                  ImageView imageView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
    }
}

/*
 * Abstract binding that stores a single ImageView supplied by a subclass and declares zero
 * observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageSlotBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ImageSlotBinding(Object component, View view, ImageView imageView) {
        super(component, view, 0);
        this.imageView = imageView;
    }
}

package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a layout with a single image view; it passes 0 as the count of observed
 * local fields.
 */
public abstract class ImageBinding2 extends ViewDataBinding {

    public final ImageView imageView;

    public ImageBinding2(Object _bindingComponent, View _root,
                         ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}

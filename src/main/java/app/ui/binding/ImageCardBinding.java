package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a single ImageView, set once in the constructor.
 */
public abstract class ImageCardBinding extends ViewDataBinding {
    public final ImageView imageView;

    public ImageCardBinding(Object component, View root, ImageView imageView) {
        super(component, root, 0);
        this.imageView = imageView;
    }
}

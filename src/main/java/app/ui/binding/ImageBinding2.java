package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a single ImageView, assigned once at construction.
 */
public abstract class ImageBinding2 extends ViewDataBinding {
    public final ImageView imageView;

    public ImageBinding2(Object component, View root, ImageView imageView) {
        super(component, root, 0);
        this.imageView = imageView;
    }
}

/*
 * Abstract binding base that holds one ImageView supplied by its subclass and declares no
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBaseBinding   extends ViewDataBinding {
    public final ImageView imageView;
    public ImageCardBaseBinding(Object  bindingComponent , View root , ImageView imageView  ) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;

    }
}

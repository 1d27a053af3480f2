/*
 * Base binding that holds one ImageView and passes a local field count of zero to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a binding with one ImageView and no variables.
 */
public abstract class SimpleImageBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * Public, unlike the sibling bases, and it accepts a null bindingComponent.
     */
    public SimpleImageBindingBase(@Nullable Object bindingComponent, @NonNull View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding base of a layout whose only view is the ImageView imageView. */
public abstract class PhotoBaseBinding extends ViewDataBinding {
    public final ImageView imageView;

    protected PhotoBaseBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Abstract binding of a layout; CoverImageBinding fills its views in constructor order. */
public abstract class BaseCoverImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected BaseCoverImageBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}

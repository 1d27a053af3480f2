package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding base of a layout whose only view is the ImageView image. */
public abstract class BannerBinding2 extends ViewDataBinding {
    public final ImageView image;

    protected BannerBinding2(Object bindingComponent, View root, ImageView image) {
        super(bindingComponent, root, 0);
        this.image = image;
    }
}

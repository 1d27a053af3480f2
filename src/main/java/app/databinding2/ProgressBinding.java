package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads progressImage. */
public abstract class ProgressBinding extends ViewDataBinding {

    public final ImageView progressImage;

    protected ProgressBinding(Object bindingComponent, View root, int localFieldCount, ImageView progressImage) {
        super(bindingComponent, root, localFieldCount);
        this.progressImage = progressImage;
    }
}

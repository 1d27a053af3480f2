package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads logoImage. */
public abstract class SectionBinding extends ViewDataBinding {

    public final ImageView logoImage;

    protected SectionBinding(Object bindingComponent, View bindingRoot, int localFieldCount, ImageView logoImage) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.logoImage = logoImage;
    }
}

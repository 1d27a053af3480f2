package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads logoImage. */
public abstract class LogoBinding extends ViewDataBinding {

    public final ImageView logoImage;

    protected LogoBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView logoImage) {
        super(bindingComponent, rootView, localFieldCount);
        this.logoImage = logoImage;
    }
}

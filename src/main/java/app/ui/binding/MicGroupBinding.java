package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads micImage. */
public abstract class MicGroupBinding extends ViewDataBinding {

    public final ImageView micImage;

    protected MicGroupBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView micImage) {
        super(bindingComponent, rootView, localFieldCount);
        this.micImage = micImage;
    }
}

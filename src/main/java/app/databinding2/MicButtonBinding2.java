package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads micImage. */
public abstract class MicButtonBinding2 extends ViewDataBinding {

    public final ImageView micImage;

    protected MicButtonBinding2(Object bindingComponent, View root, int localFieldCount, ImageView micImage) {
        super(bindingComponent, root, localFieldCount);
        this.micImage = micImage;
    }
}

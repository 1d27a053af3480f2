package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads shareImage. */
public abstract class ShareGroupBinding extends ViewDataBinding {

    public final ImageView shareImage;

    protected ShareGroupBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView shareImage) {
        super(bindingComponent, rootView, localFieldCount);
        this.shareImage = shareImage;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads shareIcon. */
public abstract class ShareBlockBinding extends ViewDataBinding {

    public final ImageView shareIcon;

    protected ShareBlockBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView shareIcon) {
        super(bindingComponent, rootView, localFieldCount);
        this.shareIcon = shareIcon;
    }
}

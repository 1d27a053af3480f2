package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the moment list's header include. MomentListBinding reads its image view once, as
 * its avatar.
 */
public abstract class MomentHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    public MomentHeaderBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}

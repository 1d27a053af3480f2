package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads root. */
public abstract class FrameViewModelBinding extends ViewDataBinding {

    public final ImageView root;

    protected FrameViewModelBinding(Object bindingComponent, View bindingRoot, int localFieldCount, ImageView root) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.root = root;
    }
}

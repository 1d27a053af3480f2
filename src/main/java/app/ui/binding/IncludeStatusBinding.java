package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads root. */
public abstract class IncludeStatusBinding extends ViewDataBinding {

    public final ImageView root;

    protected IncludeStatusBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView root) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
    }
}

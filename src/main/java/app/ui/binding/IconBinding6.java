package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads imageView. */
public abstract class IconBinding6 extends ViewDataBinding {

    public final ImageView imageView;

    protected IconBinding6(Object bindingComponent, View rootView, int localFieldCount, ImageView imageView) {
        super(bindingComponent, rootView, localFieldCount);
        this.imageView = imageView;
    }
}

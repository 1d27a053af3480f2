package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads contentLayout. */
public abstract class LottieBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    protected LottieBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads onlineIcon. */
public abstract class StatusBinding2 extends ViewDataBinding {

    public final ImageView onlineIcon;

    protected StatusBinding2(Object bindingComponent, View rootView, int localFieldCount, ImageView onlineIcon) {
        super(bindingComponent, rootView, localFieldCount);
        this.onlineIcon = onlineIcon;
    }
}

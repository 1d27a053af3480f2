package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads muteIcon. */
public abstract class MuteBlockBinding extends ViewDataBinding {

    public final ImageView muteIcon;

    protected MuteBlockBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView muteIcon) {
        super(bindingComponent, rootView, localFieldCount);
        this.muteIcon = muteIcon;
    }
}

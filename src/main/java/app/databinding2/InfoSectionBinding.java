package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads effectIcon. */
public abstract class InfoSectionBinding extends ViewDataBinding {

    public final ImageView effectIcon;

    protected InfoSectionBinding(Object bindingComponent, View root, int localFieldCount, ImageView effectIcon) {
        super(bindingComponent, root, localFieldCount);
        this.effectIcon = effectIcon;
    }
}

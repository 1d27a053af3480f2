package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads icon, iconAlt, root. */
public abstract class SpeakerBinding extends ViewDataBinding {

    public final ImageView icon;

    public final ImageView iconAlt;

    public final ConstraintLayout root;

    protected SpeakerBinding(Object bindingComponent, View bindingRoot, int localFieldCount, ImageView icon, ImageView iconAlt, ConstraintLayout root) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.icon = icon;
        this.iconAlt = iconAlt;
        this.root = root;
    }
}

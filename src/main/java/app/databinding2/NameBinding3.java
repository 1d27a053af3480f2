package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads badgeView, bioView, coverView and sets its setText. */
public abstract class NameBinding3 extends ViewDataBinding {

    public final ImageView badgeView;

    public final TextView bioView;

    public final ImageView coverView;

    protected NameBinding3(Object bindingComponent, View root, int localFieldCount, ImageView badgeView, TextView bioView, ImageView coverView) {
        super(bindingComponent, root, localFieldCount);
        this.badgeView = badgeView;
        this.bioView = bioView;
        this.coverView = coverView;
    }

    public abstract void setText(String value);
}

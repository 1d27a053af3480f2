package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads badgeImage. */
public abstract class BadgeBinding4 extends ViewDataBinding {

    public final ImageView badgeImage;

    protected BadgeBinding4(Object bindingComponent, View bindingRoot, int localFieldCount, ImageView badgeImage) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.badgeImage = badgeImage;
    }
}

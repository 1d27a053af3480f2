package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads iconImage. */
public abstract class PriceBinding2 extends ViewDataBinding {

    public final ImageView iconImage;

    protected PriceBinding2(Object bindingComponent, View bindingRoot, int localFieldCount, ImageView iconImage) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.iconImage = iconImage;
    }
}

package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads cardView, icon. */
public abstract class DetailHeaderBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView icon;

    protected DetailHeaderBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.icon = icon;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads image, labelText. */
public abstract class IconBinding5 extends ViewDataBinding {

    public final ImageView image;

    public final TextView labelText;

    protected IconBinding5(Object bindingComponent, View rootView, int localFieldCount, ImageView image, TextView labelText) {
        super(bindingComponent, rootView, localFieldCount);
        this.image = image;
        this.labelText = labelText;
    }
}

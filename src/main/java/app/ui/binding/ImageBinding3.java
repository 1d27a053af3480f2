package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads valueText. */
public abstract class ImageBinding3 extends ViewDataBinding {

    public final TextView valueText;

    protected ImageBinding3(Object bindingComponent, View bindingRoot, int localFieldCount, TextView valueText) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.valueText = valueText;
    }
}

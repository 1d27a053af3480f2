package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads titleText. */
public abstract class RetryBinding extends ViewDataBinding {

    public final TextView titleText;

    protected RetryBinding(Object bindingComponent, View bindingRoot, int localFieldCount, TextView titleText) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.titleText = titleText;
    }
}

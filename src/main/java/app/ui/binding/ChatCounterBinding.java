package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads counterText. */
public abstract class ChatCounterBinding extends ViewDataBinding {

    public final TextView counterText;

    protected ChatCounterBinding(Object bindingComponent, View bindingRoot, int localFieldCount, TextView counterText) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.counterText = counterText;
    }
}

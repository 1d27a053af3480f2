package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads textView. */
public abstract class CallControlPanelBinding extends ViewDataBinding {

    public final TextView textView;

    protected CallControlPanelBinding(Object bindingComponent, View bindingRoot, int localFieldCount, TextView textView) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.textView = textView;
    }
}

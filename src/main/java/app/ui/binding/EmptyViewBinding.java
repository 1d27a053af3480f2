package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads messageText. */
public abstract class EmptyViewBinding extends ViewDataBinding {

    public final TextView messageText;

    protected EmptyViewBinding(Object bindingComponent, View bindingRoot, int localFieldCount, TextView messageText) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.messageText = messageText;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads hintText. */
public abstract class ChatHintBinding extends ViewDataBinding {

    public final TextView hintText;

    protected ChatHintBinding(Object bindingComponent, View bindingRoot, int localFieldCount, TextView hintText) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.hintText = hintText;
    }
}

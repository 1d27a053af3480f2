package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads textView and calls its bindHeader. */
public abstract class HeaderLayoutBinding extends ViewDataBinding {

    public final TextView textView;

    protected HeaderLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void bindHeader();
}

package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads textView. */
public abstract class TextBlockBinding extends ViewDataBinding {

    public final TextView textView;

    protected TextBlockBinding(Object bindingComponent, View rootView, int localFieldCount, TextView textView) {
        super(bindingComponent, rootView, localFieldCount);
        this.textView = textView;
    }
}

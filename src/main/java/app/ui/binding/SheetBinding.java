package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

/** Binding of an included layout; its parent layout's binding holds it and reads one view field of it. */
public abstract class SheetBinding extends ViewDataBinding {

    public final TextView textView;

    protected SheetBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}

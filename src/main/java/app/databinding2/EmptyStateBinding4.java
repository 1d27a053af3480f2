package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads hint. */
public abstract class EmptyStateBinding4 extends ViewDataBinding {

    public final TextView hint;

    protected EmptyStateBinding4(Object bindingComponent, View root, int localFieldCount, TextView hint) {
        super(bindingComponent, root, localFieldCount);
        this.hint = hint;
    }
}

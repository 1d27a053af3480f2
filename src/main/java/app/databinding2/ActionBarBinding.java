package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads counter. */
public abstract class ActionBarBinding extends ViewDataBinding {

    public final TextView counter;

    protected ActionBarBinding(Object bindingComponent, View root, int localFieldCount, TextView counter) {
        super(bindingComponent, root, localFieldCount);
        this.counter = counter;
    }
}

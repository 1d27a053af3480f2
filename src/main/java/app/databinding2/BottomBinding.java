package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads text and sets its refresh. */
public abstract class BottomBinding extends ViewDataBinding {

    public final TextView text;

    protected BottomBinding(Object bindingComponent, View root, int localFieldCount, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    public abstract void refresh();
}

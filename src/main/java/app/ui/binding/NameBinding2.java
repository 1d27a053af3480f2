package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads nameText. */
public abstract class NameBinding2 extends ViewDataBinding {

    public final TextView nameText;

    protected NameBinding2(Object bindingComponent, View rootView, int localFieldCount, TextView nameText) {
        super(bindingComponent, rootView, localFieldCount);
        this.nameText = nameText;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads text. */
public abstract class TextBaseBinding7 extends ViewDataBinding {

    public final TextView text;

    protected TextBaseBinding7(Object bindingComponent, View rootView, int localFieldCount, TextView text) {
        super(bindingComponent, rootView, localFieldCount);
        this.text = text;
    }
}

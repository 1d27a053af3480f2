package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads input, titleText. */
public abstract class FooterBinding3 extends ViewDataBinding {

    public final EditText input;

    public final TextView titleText;

    protected FooterBinding3(Object bindingComponent, View root, int localFieldCount, EditText input, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.titleText = titleText;
    }
}

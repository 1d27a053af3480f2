package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads emailEdit. */
public abstract class EmailGroupBinding extends ViewDataBinding {

    public final EditText emailEdit;

    protected EmailGroupBinding(Object bindingComponent, View rootView, int localFieldCount, EditText emailEdit) {
        super(bindingComponent, rootView, localFieldCount);
        this.emailEdit = emailEdit;
    }
}

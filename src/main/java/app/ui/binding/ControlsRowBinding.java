package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads editText. */
public abstract class ControlsRowBinding extends ViewDataBinding {

    public final EditText editText;

    protected ControlsRowBinding(Object bindingComponent, View bindingRoot, int localFieldCount, EditText editText) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.editText = editText;
    }
}

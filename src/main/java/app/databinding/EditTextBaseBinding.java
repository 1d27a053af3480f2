/*
 * Base data binding that exposes a single EditText, editText, to its subclass and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBaseBinding extends ViewDataBinding {
    public final EditText editText;
    public EditTextBaseBinding(Object bindingComponent, View root, EditText editText) {
        // Zero local fields, so this binding observes nothing.
        super(bindingComponent, root, 0);
        this.editText = editText;
    }
}

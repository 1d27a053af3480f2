/*
 * Base data binding that exposes a single EditText, et, to its subclass and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class InputBaseBinding extends ViewDataBinding {
    public final EditText et;
    public InputBaseBinding(Object bindingComponent, View root, EditText et) {
        // Zero local fields, so nothing is observed.
        super(bindingComponent, root, 0);
        this.et = et;
    }
}

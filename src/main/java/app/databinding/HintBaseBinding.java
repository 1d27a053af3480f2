/*
 * Base data binding that exposes a single TextView, hint, to its subclass and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HintBaseBinding extends ViewDataBinding {
    public final TextView hint;
    public HintBaseBinding(Object bindingComponent, View root, TextView hint) {
        // Zero local fields, so nothing is observed.
        super(bindingComponent, root, 0);
        this.hint = hint;
    }
}

/*
 * Base data binding that exposes a single TextView, tv, to its subclass and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    public final TextView tv;
    public TextBinding(Object bindingComponent, View root, TextView tv) {
        // Zero local fields, so nothing is observed.
        super(bindingComponent, root, 0);
        this.tv = tv;
    }
}

/*
 * Base data binding that exposes a single TextView, title, to its subclass and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
    public final TextView title;
    public TitleBaseBinding(Object bindingComponent, View root, TextView title) {
        // Zero local fields, so this binding observes nothing.
        super(bindingComponent, root, 0);
        this.title = title;
    }
}

/*
 * Base data binding that exposes a single TextView, counter, to its subclass and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CounterBaseBinding extends ViewDataBinding {
    public final TextView counter;
    public CounterBaseBinding(Object bindingComponent, View root, TextView counter) {
        // Zero local fields, so this binding observes nothing.
        super(bindingComponent, root, 0);
        this.counter = counter;
    }
}

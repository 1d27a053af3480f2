/*
 * Abstract data-binding base that exposes one TextView and observes no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {

    public final TextView textView;

    public BaseTextBinding(Object bindingComponent, View root, TextView textView) {
        // Zero local fields, so subclasses have nothing to observe.
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}

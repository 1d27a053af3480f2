/*
 * Abstract data-binding base that exposes one count TextView and observes no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCountBinding extends ViewDataBinding {

    public final TextView countView;

    public BaseCountBinding(Object bindingComponent, View root, TextView countView) {
        // Zero local fields, so subclasses have nothing to observe.
        super(bindingComponent, root, 0);
        this.countView = countView;
    }
}

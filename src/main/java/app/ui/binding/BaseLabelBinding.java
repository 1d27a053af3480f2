/*
 * Abstract data-binding base that exposes one label TextView and observes no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLabelBinding extends ViewDataBinding {

    public final TextView labelView;

    public BaseLabelBinding(Object bindingComponent, View root, TextView labelView) {
        // Zero local fields, so subclasses have nothing to observe.
        super(bindingComponent, root, 0);
        this.labelView = labelView;
    }
}

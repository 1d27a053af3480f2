/*
 * Abstract data-binding base that exposes one title TextView and observes no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {

    public final TextView titleView;

    public BaseTitleBinding(Object bindingComponent, View root, TextView titleView) {
        // Zero local fields, so subclasses have nothing to observe.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }
}

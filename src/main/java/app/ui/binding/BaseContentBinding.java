/*
 * Abstract data-binding base for a layout with an included image binding, a LinearLayout container
 * and a title TextView. It declares one locally observed field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContentBinding extends ViewDataBinding {

    public final BaseImageBinding imageBinding;
    public final LinearLayout container;
    public final TextView titleView;

    public BaseContentBinding(Object bindingComponent, View root, BaseImageBinding imageBinding,
            LinearLayout container, TextView titleView, TextView title2) {
        // The 1 is the local field count passed to ViewDataBinding, matching the one included
        // binding a subclass observes.
        super(bindingComponent, root, 1);
        this.imageBinding = imageBinding;
        this.container = container;
        this.titleView = titleView;
    }
}

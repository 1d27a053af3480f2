/*
 * Abstract binding base observing no local fields that exposes the layout's single ImageView,
 * supplied by the subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ExtraPanelInclude extends ViewDataBinding {

    public final ImageView imageView;

    public ExtraPanelInclude(Object bindingComponent, View view, ImageView imageView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
    }
}

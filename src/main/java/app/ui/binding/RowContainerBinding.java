/*
 * Abstract binding for a row made of two nested bindings and a LinearLayout. Unlike the
 * single-view bases, which reserve no local field slots, it reserves two for change tracking.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RowContainerBinding extends ViewDataBinding {

    public RowContainerBinding(Object _bindingComponent, View _root, PlainBaseBinding2 contentView, ImageBinding imageBinding, LinearLayout container) {
        super(_bindingComponent, _root, 2);
        this.contentView = contentView;
        this.imageBinding = imageBinding;
        this.container = container;
    }

    public final PlainBaseBinding2 contentView;
    public final ImageBinding imageBinding;
    public final LinearLayout container;
}

/*
 * Abstract binding that keeps one view supplied by its subclass and, with a local field count of
 * zero, observes no data fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding2 extends ViewDataBinding {

    public final View itemView;

    public ViewBaseBinding2(final Object bindingComponent, final View root,
            final View itemView) {
        super(bindingComponent, root, 0);
        this.itemView = itemView;
    }
}

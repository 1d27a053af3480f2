/*
 * Holds an image view and a nested title binding of an included controls title layout; the title's
 * text is reached as titleBinding.textView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads rootView, titleBinding. */
public abstract class ControlsTitleInclude extends ViewDataBinding {

    public final ImageView rootView;

    public final ControlsTitleBinding titleBinding;

    /**
     * The field rootView is a stored ImageView, not the binding's root. bindingRoot is the view
     * that goes to ViewDataBinding, so the two must not be mixed up when editing.
     */
    protected ControlsTitleInclude(Object bindingComponent, View bindingRoot, int localFieldCount, ImageView rootView, ControlsTitleBinding titleBinding) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.rootView = rootView;
        this.titleBinding = titleBinding;
    }
}

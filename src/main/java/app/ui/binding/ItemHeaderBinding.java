/*
 * Abstract data binding base for an included header layout. It exposes a container, an image and
 * two nested progress bindings as final fields, each set once in the constructor. A concrete
 * subclass supplies setViewModel to receive a CardModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.CardModel;

/** Binding of an included layout; its parent layout's binding reads container, imageView, progressBinding, secondaryProgressBinding. */
public abstract class ItemHeaderBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ImageView imageView;

    public final ProgressBinding3 progressBinding;

    public final SecondaryProgressBinding secondaryProgressBinding;

    /**
     * Forwards the binding component, root view and local field count to ViewDataBinding, then
     * stores each reference unchanged; none is checked for null here.
     */
    protected ItemHeaderBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout container, ImageView imageView, ProgressBinding3 progressBinding, SecondaryProgressBinding secondaryProgressBinding) {
        super(bindingComponent, rootView, localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.progressBinding = progressBinding;
        this.secondaryProgressBinding = secondaryProgressBinding;
    }

    public abstract void setViewModel(CardModel viewModel);
}

/*
 * Abstract binding base for an included room layout. It holds two nested progress bindings and a
 * ConstraintLayout as final fields, and leaves setViewModel, which takes a RoomModel, to a
 * subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.RoomModel;

/** Binding of an included layout; its parent layout's binding reads progress, rootview, secondaryProgress. */
public abstract class ItemRoomBinding extends ViewDataBinding {

    public final ProgressBinding6 progress;

    public final ConstraintLayout rootview;

    public final SecondaryProgressBinding2 secondaryProgress;

    /**
     * rootView is the binding root given to ViewDataBinding; rootview is a separate
     * ConstraintLayout field, stored as passed.
     */
    protected ItemRoomBinding(Object bindingComponent, View rootView, int localFieldCount, ProgressBinding6 progress, ConstraintLayout rootview, SecondaryProgressBinding2 secondaryProgress) {
        super(bindingComponent, rootView, localFieldCount);
        this.progress = progress;
        this.rootview = rootview;
        this.secondaryProgress = secondaryProgress;
    }

    public abstract void setViewModel(RoomModel viewModel);
}

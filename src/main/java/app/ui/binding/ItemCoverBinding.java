/*
 * Exposes one TextView, held in the field rootview, and declares a RoomModel view-model setter
 * without keeping a model field of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.vm.RoomModel;

/** Binding of an included layout; its parent layout's binding reads rootview. */
public abstract class ItemCoverBinding extends ViewDataBinding {

    public final TextView rootview;

    protected ItemCoverBinding(Object bindingComponent, View root, int localFieldCount, TextView rootview) {
        super(bindingComponent, root, localFieldCount);
        this.rootview = rootview;
    }

    /**
     * Abstract; a concrete subclass supplies the body.
     */
    public abstract void setViewModel(RoomModel viewModel);
}

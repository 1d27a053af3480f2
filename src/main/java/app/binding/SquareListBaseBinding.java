/*
 * Abstract binding for a list item laid out in a ConstraintLayout. It holds an included
 * SquareVideoBaseBinding, a RecyclerView and the SquareItemView variable. Its one observable slot
 * is the included binding, as SquareListBinding uses it.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.square.view.SquareItemView;

public abstract class SquareListBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootView;
    public final SquareVideoBaseBinding listHolder;
    public final RecyclerView recyclerView;
    // variables
    public SquareItemView item;

    public SquareListBaseBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootView, SquareVideoBaseBinding ListHolder,
            RecyclerView recyclerView) {
        // One slot is reserved, and the subclass uses slot 0 for the included listHolder binding.
        super(_bindingComponent, _root, 1);
        this.rootView = rootView;
        this.listHolder = ListHolder;
        this.recyclerView = recyclerView;
    }
    public abstract void setItem(SquareItemView Item);
}

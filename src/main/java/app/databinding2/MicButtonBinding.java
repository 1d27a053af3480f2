package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of an included layout; its parent layout's binding reads giftRecycler, layout. */
public abstract class MicButtonBinding extends ViewDataBinding {

    public final RecyclerView giftRecycler;

    public final ConstraintLayout layout;

    protected MicButtonBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView giftRecycler, ConstraintLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.giftRecycler = giftRecycler;
        this.layout = layout;
    }
}

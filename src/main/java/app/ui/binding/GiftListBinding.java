package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of an included layout; its parent layout's binding reads listView. */
public abstract class GiftListBinding extends ViewDataBinding {

    public final RecyclerView listView;

    protected GiftListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }

    /** Rebinds this include from its parent's view model (UserGiftBinding, variable 19). */
    public abstract void bindViewModel();
}

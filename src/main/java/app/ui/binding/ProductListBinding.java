package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of an included layout; its parent layout's binding reads productList. */
public abstract class ProductListBinding extends ViewDataBinding {

    public final RecyclerView productList;

    protected ProductListBinding(Object bindingComponent, View bindingRoot, int localFieldCount, RecyclerView productList) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.productList = productList;
    }
}

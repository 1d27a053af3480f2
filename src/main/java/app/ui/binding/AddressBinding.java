package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads detailView. */
public abstract class AddressBinding extends ViewDataBinding {

    public final TextView detailView;

    protected AddressBinding(Object bindingComponent, View root, int localFieldCount, TextView detailView) {
        super(bindingComponent, root, localFieldCount);
        this.detailView = detailView;
    }
}

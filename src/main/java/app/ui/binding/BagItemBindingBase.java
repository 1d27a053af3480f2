package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bagitem.BagItemLayoutResolver;

import com.meldedor.videocall.lib_commons.model.bag.BagPropertyItem;

/** Base of the bag item's label binding: the item it shows and the tab category it belongs to. */
public abstract class BagItemBindingBase extends ViewDataBinding {

    protected BagPropertyItem mItem;

    protected BagItemBindingBase(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 1);
    }

    public abstract void setViewModel(BagItemLayoutResolver viewModel);

    public abstract void setItem(BagPropertyItem item);
}

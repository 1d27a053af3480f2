package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bagitem.BagItemLayoutResolver;

import com.meldedor.videocall.lib_commons.model.bag.BagPropertyItem;

/** Base of the bag item's status label binding: the item it shows. */
public abstract class BagStatusBindingBase extends ViewDataBinding {

    protected BagPropertyItem mItem;

    protected BagStatusBindingBase(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 1);
    }

    /** The layout's views, as the generated constructor finds them (one: the label). */
    public static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        return mapBindings(bindingComponent, root, 1, null, null);
    }

    public abstract void setExtraInfo(BagItemLayoutResolver extraInfo);

    public abstract void setItem(BagPropertyItem item);
}

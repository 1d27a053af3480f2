package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bagitem.BagItemLayoutResolver;

import com.meldedor.videocall.lib_commons.model.bag.BagPropertyItem;

/**
 * Included part of a bag item layout; its parent binding reads view and hands it the item's layout
 * resolver and the item.
 */
public abstract class BagItemHeaderBinding extends ViewDataBinding {

    public final View view;

    protected BagItemHeaderBinding(Object bindingComponent, View root, int localFieldCount, View view) {
        super(bindingComponent, root, localFieldCount);
        this.view = view;
    }

    public abstract void setViewModel(BagItemLayoutResolver resolver);

    public abstract void setItem(BagPropertyItem item);
}

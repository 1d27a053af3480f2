package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.bagitem.BagItemLayoutResolver;

import com.meldedor.videocall.lib_commons.model.bag.BagPropertyItem;

/**
 * Included part of a bag item layout; its parent binding reads imageView and hands it the item's layout
 * resolver and the item.
 */
public abstract class BagContentBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected BagContentBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(BagItemLayoutResolver resolver);

    public abstract void setItem(BagPropertyItem item);
}

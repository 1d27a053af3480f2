package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import dialogs.ItemViewModel;

/**
 * Header include of a list panel (RecyclerPanelBinding reads imageView); the panel hands it its
 * ItemViewModel.
 */
public abstract class TextBindingBase extends ViewDataBinding {
    public final ImageView imageView;

    public TextBindingBase(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public abstract void bindItem(ItemViewModel item);
}

/*
 * Holds the views of a header layout for data binding: its own icon view and an included item
 * binding, whose image view is also exposed directly as contentImageView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BagHeaderBinding extends ViewDataBinding {

    public final ItemBinding contentBinding;
    public final ImageView iconView;

    public BagHeaderBinding(Object _bindingComponent, View _root, ImageView iconView, ItemBinding contentBinding) {
        super(_bindingComponent, _root, 1);
        this.iconView = iconView;
        this.contentBinding = contentBinding;
        // contentBinding must not be null, since its image view is read here.
        this.contentImageView = contentBinding.imageView;
    }

    public final ImageView contentImageView;
}

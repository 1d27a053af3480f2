package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.live.model.ResourceItem;
import app.ui5.StickerItemBinder;

/**
 * Binding base for one ImageView whose ResourceItem model is observed for property changes.
 */
public abstract class PrivateThemeImageBinding extends ViewDataBinding {

    public ResourceItem mModel;

    public final ImageView imageView;

    public PrivateThemeImageBinding(Object _bindingComponent, View _root, ImageView imageView) {
        // Reserves one observed-field slot, for a model listener.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
    }

    /**
     * Sets the {@code model} variable.
     *
     * @param model the model variable to set.
     */
    public abstract void setModel(ResourceItem model);

    /**
     * Sets the {@code level} variable.
     *
     * @param level the level variable to set.
     */
    public abstract void setLevel(StickerItemBinder level);
}

package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.live.model.RewardUser;
import app.reward.SortableListItem;

/**
 * Binding base for one ImageView fed from a RewardUser model.
 */
public abstract class ImageBinding3 extends ViewDataBinding {

    public RewardUser mModel;

    public final ImageView imageView;

    public ImageBinding3(Object _bindingComponent, View _root, ImageView imageView) {
        // No observed-field slots, so changes inside the model are not watched.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    /**
     * Sets the {@code count} variable.
     *
     * @param count the count variable to set.
     */
    public abstract void setCount(SortableListItem count);

    /**
     * Sets the {@code position} variable.
     *
     * @param position the position variable to set.
     */
    public abstract void setPosition(Integer position);

    /**
     * Sets the {@code model} variable.
     *
     * @param model the model variable to set.
     */
    public abstract void setModel(RewardUser model);
}

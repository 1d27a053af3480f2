package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.feed.ImageFeedItem;
import app.ui5.RoomCallAdapter;

/**
 * Binding base exposing one ImageView; subclasses decide how the model and badge variables reach
 * it.
 */
public abstract class AvatarImageBinding extends ViewDataBinding {

    public ImageFeedItem mModel;

    public final ImageView avatarView;

    /**
     * Reserves no observed-field slots, so model property changes are not watched.
     */
    public AvatarImageBinding(Object _bindingComponent, View _root, ImageView avatarView) {
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
    }

    /**
     * Sets the {@code model} variable.
     *
     * @param model the model variable to set.
     */
    public abstract void setModel(ImageFeedItem model);

    /**
     * Sets the {@code badge} variable.
     *
     * @param badge the badge variable to set.
     */
    public abstract void setBadge(RoomCallAdapter badge);
}

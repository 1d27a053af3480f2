package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.adapter2.RoomGoldRankBinder;
import com.meldedor.videocall.lib_commons.model.room.RoomGoldRankItem;

/**
 * Binding base for a gold rank avatar ImageView, taking model, info and position variables.
 */
public abstract class RankAvatarBinding extends ViewDataBinding {

    public RoomGoldRankItem mModel;

    public final ImageView avatarView;

    public RankAvatarBinding(Object _bindingComponent, View _root, ImageView avatarView) {
        // No observed-field slots, so changes inside the model are not watched.
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
    }

    /**
     * Sets the {@code model} variable.
     *
     * @param model the model variable to set.
     */
    public abstract void setModel(RoomGoldRankItem model);

    /**
     * Sets the {@code info} variable.
     *
     * @param info the info variable to set.
     */
    public abstract void setInfo(RoomGoldRankBinder info);

    /**
     * Sets the {@code position} variable.
     *
     * @param position the position variable to set.
     */
    public abstract void setPosition(Integer position);
}

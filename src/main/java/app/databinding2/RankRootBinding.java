package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.RoomGoldRankBinder;
import com.meldedor.videocall.lib_commons.model.room.RoomGoldRankItem;

/**
 * Binding base for a gold rank root with no bound child views; subclasses take model, info and
 * position.
 */
public abstract class RankRootBinding extends ViewDataBinding {

    public RankRootBinding(View _root, Object _bindingComponent) {
        // Reserves no observed-field slots.
        super(_bindingComponent, _root, 0);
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

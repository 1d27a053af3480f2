package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.audience.item.JoBinding;
import app.live.model.IncomeUserProfile;
import com.meldedor.videocall.live.view.UserItemView;

/**
 * Binding base for a layout whose bound view is a UserItemView; subclasses decide what the model,
 * info and position variables do to it.
 */
public abstract class UserItemBinding4 extends ViewDataBinding {

    public IncomeUserProfile mModel;

    public final UserItemView userView;

    /**
     * Passes no observed-field slots, so nothing here reacts to property changes inside the model.
     */
    public UserItemBinding4(Object _bindingComponent, View _root, UserItemView userView) {
        super(_bindingComponent, _root, 0);
        this.userView = userView;
    }

    /**
     * Sets the {@code model} variable.
     *
     * @param model the model variable to set.
     */
    public abstract void setModel(IncomeUserProfile model);

    /**
     * Sets the {@code info} variable.
     *
     * @param info the info variable to set.
     */
    public abstract void setInfo(JoBinding info);

    /**
     * Sets the {@code position} variable.
     *
     * @param position the position variable to set.
     */
    public abstract void setPosition(Integer position);
}

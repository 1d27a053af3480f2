package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.adapter2.PrivateRoomThemeBinder;
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo;

/**
 * Binding base for one theme ImageView whose model is observed for property changes.
 */
public abstract class ThemeImageBinding extends ViewDataBinding {

    public PrivateRoomThemeInfo mModel;

    public final ImageView themeView;

    public ThemeImageBinding(Object _bindingComponent, View _root, ImageView themeView) {
        // One observed-field slot, used by updateRegistration(0, model) in ThemeImageBindingImpl.
        super(_bindingComponent, _root, 1);
        this.themeView = themeView;
    }

    /**
     * Sets the {@code model} variable.
     *
     * @param model the model variable to set.
     */
    public abstract void setModel(PrivateRoomThemeInfo model);

    /**
     * Sets the {@code status} variable.
     *
     * @param status the status variable to set.
     */
    public abstract void setStatus(PrivateRoomThemeBinder status);
}

package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.live.model.ExtraInfo;
import app.live.model.LiveMicUser;

/** Base of the seat label binding (R.layout.mkz, included by ItemBinding2): the mic user it shows. */
public abstract class ButtonBinding4 extends ViewDataBinding {

    protected LiveMicUser mLiveMicUser;

    protected ButtonBinding4(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 1);
    }

    /** The layout's views, as the generated constructor finds them (one: the label). */
    public static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        return mapBindings(bindingComponent, root, 1, null, null);
    }

    public abstract void setExtraInfo(ExtraInfo extraInfo);

    public abstract void setCountInfo(LiveMicUser liveMicUser);
}

package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.LiveMicItemModel;

import com.meldedor.videocall.live.data.LiveMicUserInfo;

/** Base of the mic seat's status icon binding: the icon (the layout's root) and the seat's user. */
public abstract class IconBindingBase extends ViewDataBinding {

    public final ImageView statusIcon;

    protected LiveMicUserInfo userInfo;

    protected IconBindingBase(Object bindingComponent, View root, ImageView statusIcon) {
        super(bindingComponent, root, 1);
        this.statusIcon = statusIcon;
    }

    /** The layout's one view, as the generated constructor finds it. */
    public static ImageView rootView(DataBindingComponent bindingComponent, View root) {
        return (ImageView) mapBindings(bindingComponent, root, 1, null, null)[0];
    }

    public abstract void setUserInfo(LiveMicUserInfo userInfo);

    public abstract void setPosition(Integer position);

    public abstract void setItem(LiveMicItemModel item);
}

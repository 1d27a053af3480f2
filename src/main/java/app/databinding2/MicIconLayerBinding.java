package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.LiveMicItemModel;

import com.meldedor.videocall.live.data.LiveMicUserInfo;

/** Base of the mic seat's icon layer binding: the icon (the layout's root) and the seat variables. */
public abstract class MicIconLayerBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected LiveMicUserInfo userInfo;

    protected Boolean emptyFlag;

    protected MicIconLayerBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 1);
        this.imageView = imageView;
    }

    /** The layout's one view, as the generated constructor finds it. */
    public static ImageView rootView(DataBindingComponent bindingComponent, View root) {
        return (ImageView) mapBindings(bindingComponent, root, 1, null, null)[0];
    }

    public abstract void setUserInfo(LiveMicUserInfo userInfo);

    public abstract void setVolume(Integer volume);

    public abstract void setMicState(LiveMicItemModel micState);

    public abstract void setEmptyFlag(Boolean emptyFlag);
}

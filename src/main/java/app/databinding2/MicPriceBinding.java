package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.LiveMicItemModel;
import com.meldedor.videocall.live.data.LiveMicUserInfo;

/** Binding of an included layout; its parent layout's binding reads no view of it; it sets its setSeatIndex. */
public abstract class MicPriceBinding extends ViewDataBinding {

    protected LiveMicItemModel mMicState;

    protected MicPriceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSeatIndex(Integer value);

    public abstract void setUserInfo(LiveMicUserInfo value);

    public abstract void setMicState(LiveMicItemModel value);
}

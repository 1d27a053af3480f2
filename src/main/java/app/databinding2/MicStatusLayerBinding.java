package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import com.meldedor.videocall.live.data.LiveMicUserInfo;

import app.adapter2.LiveMicItemModel;

/**
 * Included layer of a mic seat item (small seat layout); the seat item binding hands it the same
 * mic state, hand-raise state, user info and mic index it holds.
 */
public abstract class MicStatusLayerBinding extends MicIconBinding {

    protected MicStatusLayerBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon) {
        super(bindingComponent, root, localFieldCount, icon);
    }

    public abstract void setMicState(LiveMicItemModel micState);

    public abstract void setHandRaiseState(Boolean handRaised);

    public abstract void setUserInfo(LiveMicUserInfo userInfo);

    public abstract void setMicIndex(Integer micIndex);
}

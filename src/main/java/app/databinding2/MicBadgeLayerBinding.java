package app.databinding2;

import android.view.View;
import android.widget.TextView;

import com.meldedor.videocall.live.data.LiveMicUserInfo;

import app.adapter2.LiveMicItemModel;

/**
 * Included layer of a mic seat item (small seat layout); the seat item binding hands it the same
 * mic state, hand-raise state, user info and mic index it holds.
 */
public abstract class MicBadgeLayerBinding extends FrameHolder {

    protected MicBadgeLayerBinding(Object bindingComponent, View root, int localFieldCount, TextView text) {
        super(bindingComponent, root, localFieldCount, text);
    }

    public abstract void setMicState(LiveMicItemModel micState);

    public abstract void setHandRaiseState(Boolean handRaised);

    public abstract void setUserInfo(LiveMicUserInfo userInfo);

    public abstract void setMicIndex(Integer micIndex);
}

package app.databinding2;

import android.view.View;

import com.meldedor.videocall.lib_commons.widget.AvatarImageView;
import com.meldedor.videocall.live.data.LiveMicUserInfo;

import app.adapter2.LiveMicItemModel;

/**
 * Included layer of a mic seat item (small seat layout); the seat item binding hands it the same
 * mic state, hand-raise state, user info and mic index it holds.
 */
public abstract class MicAvatarLayerBinding extends LiveMicUserRoot {

    protected MicAvatarLayerBinding(Object bindingComponent, View root, int localFieldCount, AvatarImageView avatar) {
        super(bindingComponent, root, localFieldCount, avatar);
    }

    public abstract void setMicState(LiveMicItemModel micState);

    public abstract void setHandRaiseState(Boolean handRaised);

    public abstract void setUserInfo(LiveMicUserInfo userInfo);

    public abstract void setMicIndex(Integer micIndex);
}

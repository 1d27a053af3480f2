package app.databinding2;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.live.data.LiveMicUserInfo;

import app.adapter2.LiveMicItemModel;

/**
 * Included layer of a mic seat item; the seat item binding hands it the same item, selection,
 * user info and seat index it holds.
 */
public abstract class EffectLayoutBinding extends SeatWaveBinding {

    protected EffectLayoutBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animation) {
        super(bindingComponent, root, localFieldCount, animation);
    }

    public abstract void setItem(LiveMicItemModel item);

    public abstract void setSelected(Boolean selected);

    public abstract void setState(LiveMicUserInfo state);

    public abstract void setSeatIndex(Integer seatIndex);
}

package app.databinding2;

import android.view.View;

import com.meldedor.videocall.lib_commons.widget.AnimEffectView;
import com.meldedor.videocall.live.data.LiveMicUserInfo;

import app.adapter2.LiveMicItemModel;

/**
 * Included layer of a mic seat item; the seat item binding hands it the same item, selection,
 * user info and seat index it holds.
 */
public abstract class NameLayoutBinding extends SeatEffectBinding {

    protected NameLayoutBinding(Object bindingComponent, View root, int localFieldCount, AnimEffectView effect) {
        super(bindingComponent, root, localFieldCount, effect);
    }

    public abstract void setItem(LiveMicItemModel item);

    public abstract void setSelected(Boolean selected);

    public abstract void setState(LiveMicUserInfo state);

    public abstract void setSeatIndex(Integer seatIndex);
}

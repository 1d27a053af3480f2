package app.databinding2;

import android.view.View;
import android.widget.TextView;

import com.meldedor.videocall.live.data.LiveMicUserInfo;

import app.adapter2.LiveMicItemModel;

/**
 * Included layer of a mic seat item; the seat item binding hands it the same item, selection,
 * user info and seat index it holds.
 */
public abstract class FrameLayoutBinding extends SeatTextBinding {

    protected FrameLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView text) {
        super(bindingComponent, root, localFieldCount, text);
    }

    public abstract void setItem(LiveMicItemModel item);

    public abstract void setSelected(Boolean selected);

    public abstract void setState(LiveMicUserInfo state);

    public abstract void setSeatIndex(Integer seatIndex);
}

/*
 * Loads a level icon into one ImageView from the UserInfo inside the SquareItemView's current
 * MomentData. Item replacement, LiveData emissions and MomentData changes each mark a dirty bit
 * and request a rebind. executeBindings follows item, LiveData, MomentData and UserInfo in turn,
 * re-registering the LiveData and MomentData observers on the way. It then resets the view and
 * passes the active level and VIP flag to LevelIcons.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.callback.ViewUtils;
import app.livedata.ObservableLiveData;
import app.ui4.LevelIcons;

import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.moment.MomentData;
import com.meldedor.videocall.data.model.user.UserInfo;
import com.meldedor.videocall.square.view.SquareItemView;

public final class MomentImageBinding extends SquareItemImageBinding  {

    /**
     * Bits: 0x1 LiveData emitted, 0x2 MomentData changed, 0x4 item replaced, 0x8 full invalidate.
     * Mask 0xf in executeBindings covers all four.
     */
    public long dirtyFlags = -1L;

    public MomentImageBinding(View view, DataBindingComponent component) {
        super(component, view,
                (ImageView) view);


        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);


        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        SquareItemView itemView = this.item;
        MomentData dataValue = null;
        ObservableLiveData<MomentData> itemLive = null;
        UserInfo userInfo = null;
        int level = 0;
        boolean vip = false;


        if ((localDirtyFlags & 0xfL) != 0) {
            if (itemView != null) {
                itemLive = itemView.getItemLive();
            }
            this.updateLiveDataRegistration(0, itemLive);

            if (itemLive != null) {
                dataValue = itemLive.getValue();
            }
            // MomentData is observed under local id 1. Passing null when there is no value clears
            // the previous registration.
            this.updateRegistration(1, dataValue);

            if (dataValue != null) {
                userInfo = dataValue.getUserInfo();
            }
            // The UserInfo is read but not observed, so a change inside it alone triggers no
            // rebind. Without UserInfo, level 0 and vip false are passed on.
            if (userInfo != null) {
                level = userInfo.getActiveLevel();
                vip = userInfo.isVipType();
            }
        }
        if ((localDirtyFlags & 0xfL) != 0) {
            // The reset runs before each load on every pass, so the icon always comes from the
            // current level and VIP values, including the 0/false fallback.
            ViewUtils.resetImage(this.imageView);
            LevelIcons.loadLevelIcon(level, this.imageView, vip);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLive(fieldId);
            case 1 :
                return onChangeItemLiveData(fieldId);
        }
        return false;
    }
    private boolean onChangeItemLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((SquareItemView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(SquareItemView item) {
        this.item = item;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }


}

/*
 * Binds one ImageView to the SquareItemView variable and shows it only when the item's current
 * MomentData reports isAvailableForCall. A new item from setItem, a new value from the item's
 * LiveData, and a property change on that MomentData each set their own bit in dirtyFlags and ask
 * for a rebind. executeBindings then takes the bits, re-registers both observers for the current
 * LiveData and value, and applies visibility. A null item, LiveData or value all end up as hidden
 * (false).
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.ObservableLiveData;
import app.ui.binding3.DisplayBindings;

import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.moment.MomentData;
import com.meldedor.videocall.square.view.SquareItemView;

public final class MomentBadgeBinding extends SquareCoverBinding  {

    /**
     * Bits: 0x1 LiveData emitted, 0x2 MomentData changed, 0x4 item replaced, 0x8 full invalidate.
     * The constructor's invalidateAll replaces the all-ones start value with 0x8.
     */
    public long dirtyFlags = -1L;

    public MomentBadgeBinding(View view, DataBindingComponent component) {
        super(component, view,
                (ImageView) view);


        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);


        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives mid-bind sets a
        // fresh bit and schedules another pass instead of being wiped.
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        SquareItemView itemView = this.item;
        MomentData dataValue = null;
        ObservableLiveData<MomentData> itemLive = null;
        boolean dataIsAvailableForCallValue = false;


        // Mask 0xf covers every bit, so any change re-reads the whole chain. For example, a lone
        // MomentData change (0x2) still fetches the LiveData again and re-registers both
        // observers.
        if ((localDirtyFlags & 0xfL) != 0) {
            if (itemView != null) {
                itemLive = itemView.getItemLive();
            }
            // Registering under local id 0, with null when absent, replaces any earlier
            // registration, so a rebound view stops reacting to the previous item's LiveData.
            this.updateLiveDataRegistration(0, itemLive);

            if (itemLive != null) {
                dataValue = itemLive.getValue();
            }
            this.updateRegistration(1, dataValue);

            if (dataValue != null) {
                dataIsAvailableForCallValue = dataValue.isAvailableForCall();
            }
        }
        if ((localDirtyFlags & 0xfL) != 0) {
                DisplayBindings.setVisibleFlag(this.imageView, dataIsAvailableForCallValue);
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
        // Only variable id 19 is accepted. Any other id returns false so the caller knows nothing
        // was set.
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

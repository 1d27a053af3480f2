/*
 * A data binding for a RoomBackgroundItemView root that shows one RoomBackgroundItemInfo.
 * setVariable stores the info and marks bit 1 dirty. invalidateAll marks bit 2. executeBindings
 * snapshots and clears the flags under the lock, then pushes the stored info into the view if
 * either bit was set.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BackgroundItemBinding;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.bag.RoomBackgroundItemInfo;
import com.meldedor.videocall.lib_commons.widget.RoomBackgroundItemView;

public final class RoomBackgroundItemBinding extends BackgroundItemBinding {

    public long dirtyFlags;

    public RoomBackgroundItemBinding(View rootView, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, rootView, (RoomBackgroundItemView) rootView);
        // invalidateAll below replaces this -1 with 2, so the first executeBindings binds whatever
        // info is set then, possibly null.
        this.dirtyFlags = -1L;
        ((RoomBackgroundItemView) firstView).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setVariable that arrives during
            // binding leaves its bit for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RoomBackgroundItemInfo roomBackgroundItemInfo = (RoomBackgroundItemInfo) secondView;
        // Bit 1 comes from setVariable and bit 2 from invalidateAll. After construction the flags
        // are 2, and 2 & 3 is non-zero, so setInfo runs.
        if ((j & 3) != 0) {
            ((RoomBackgroundItemView) firstView).setInfo(roomBackgroundItemInfo);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted. A value of another type throws ClassCastException
        // before any flag is set.
        if (10 != variableId) {
            return false;
        }
        this.secondView = (RoomBackgroundItemInfo) variable;
        synchronized (this) {
            // Flags of 2 after construction become 3, and 0 after a pass becomes 1. Either way the
            // next executeBindings calls setInfo.
            this.dirtyFlags |= 1L;
        }
        // Notifies property listeners for id 10, then schedules the rebind that applies the new
        // info.
        notifyPropertyChanged(10);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Shows a TaskInfo4's finish count as text in the root TextView. setCount stores the value and
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings formats the count with String.valueOf
 * whenever either bit is set. Two extra references from a parent layout are kept through plain
 * setters that trigger no rebind.
 */
package app.databinding2;

import app.browse.SearchViewModel;
import app.dialog3.StatusDialogFragment;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.live.model.TaskInfo4;

public final class CounterBinding extends CounterBaseBinding  {

    /**
     * Bits: 0x1 count changed, 0x2 invalidate all. The value is -1 until the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    // INSTANCE METHODS
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the count variable; other ids return false.
        if (10 == variableId) {
            setCount((TaskInfo4) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String StringValueOfCountfinishCnt = null;
        TaskInfo4 count = this.count;

        // 0x3 means count or invalidate-all. A null count becomes "0", so the label is never left
        // empty. For example, a finishCnt of 7 gives "7".
        if ((dirtyFlags & 0x3L) != 0) {


            // String.valueOf(count.finishCnt), 0 when there is no count
            StringValueOfCountfinishCnt = String.valueOf(
                    (count != null ? count.getFinishCnt() : 0));
        }
        // label
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, StringValueOfCountfinishCnt);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this)  {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no cases and every change returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    // BINDING METHODS
    @Override
    public final void setCount(@Nullable TaskInfo4 count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 10 matches the id setVariable uses for count.
        notifyPropertyChanged(10);
        requestRebind();
    }

    // Constructor
    public CounterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The root must be a TextView. The first bind, queued by invalidateAll, shows "0" until a
      // count is set.
      super(bindingComponent, root, (TextView) root);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** The parent layout's roomData, passed on to this include. */
    protected StatusDialogFragment mRoomData;
    /** The parent layout's userProfile, passed on to this include. */
    protected SearchViewModel mUserProfile;

    /**
     * Only stores the value. No dirty bit is set, and executeBindings does not read it.
     */
    public void setRoomSummary(StatusDialogFragment roomData) {
        this.mRoomData = roomData;
    }

    /**
     * Stored without a rebind, like setRoomSummary.
     */
    public void setUserData(SearchViewModel userProfile) {
        this.mUserProfile = userProfile;
    }
}

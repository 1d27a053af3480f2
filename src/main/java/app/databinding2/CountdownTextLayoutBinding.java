/*
 * Binds a countdown text layout whose root is a TextView, with a dirty-flag word that only records
 * whether a rebind is pending. The constructor tags the root with this binding and calls
 * invalidateAll, and the scheduled executeBindings pass clears the flags.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.view.RoomSuperWinCountdownView;

public final class CountdownTextLayoutBinding extends CountdownLayoutBindingBase {
    public long mDirtyFlags;

    public CountdownTextLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // The cast requires a TextView root; any other view type throws ClassCastException.
        super(bindingComponent, root, (TextView) root);
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        // The dataBinding tag lets the framework look up this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 19 is the only one accepted; others return false as unhandled.
        if (19 != variableId) {
            return false;
        }
        setCountdown((RoomSuperWinCountdownView) variable);
        return true;
    }

    @Override
    public final void setCountdown(RoomSuperWinCountdownView itemVO) {
    }
}

/*
 * Binds a countdown image layout whose root is an ImageView and whose dirty-flag word only records
 * whether a rebind is pending. The public constructor first resolves views with mapBindings, then
 * the private one tags the root with this binding and calls invalidateAll so a first pass is
 * scheduled, and executeBindings clears the flags.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.view.RoomSuperWinCountdownView;

public final class CountdownImageBinding extends CountdownBindingBase {
    public long mDirtyFlags;

    public CountdownImageBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings is asked for one binding slot with no included layouts and no id map.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views resolved by mapBindings before the superclass is built.
    private CountdownImageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1L;
        ((ImageView) root).setTag(null);
        // The dataBinding tag lets the framework find this binding again from its root view.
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
        // Only variable id 19 is handled; any other id returns false.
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

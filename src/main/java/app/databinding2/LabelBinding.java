/*
 * Binding for a TextView-root layout with no bound expressions. setVariable accepts any id, and
 * executeBindings only clears the single invalidate bit. Two references from a parent layout are
 * stored by plain setters that do not trigger a rebind.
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

public final class LabelBinding extends LabelBaseBinding  {

    public long mDirtyFlags = -1L;
    // INSTANCE METHODS
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
            // Bit 0x1 is the only flag. It is set here and cleared by executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Constructor
    public LabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The cast requires a TextView root. The R.id.dataBinding tag lets the view be mapped back
      // to this binding.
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
     * Stores the reference only; no dirty bit or rebind follows.
     */
    public void setRoomSummary(StatusDialogFragment roomData) {
        this.mRoomData = roomData;
    }

    public void setUserData(SearchViewModel userProfile) {
        this.mUserProfile = userProfile;
    }
}

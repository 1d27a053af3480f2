/*
 * Concrete binding for an ImageView-root layout that accepts contact and state variables, though
 * both setters have empty bodies. executeBindings only clears the dirty bitmask. invalidateAll
 * sets 0x4, and a whole-object change on observed local field 0 ORs in 0x1, which
 * hasPendingBindings then reports.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

import app.audience.item.AudienceItemBinding;
import app.live.model.UserDetail;

public final class ThumbnailBinding extends ThumbnailBaseBinding  {

    /**
     * Starts at -1 so the binding reports pending work until the constructor's invalidateAll
     * narrows it to 4.
     */
    public long mDirtyFlags = -1L;
    // INSTANCE METHODS
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 maps to contact and id 1 to state; other ids return false.
        if (10 == variableId) {
            setContact((UserDetail) variable);
        }
        else if (1 == variableId) {
            setState((AudienceItemBinding) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Cleared under the lock shared with invalidateAll and the change callback.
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
            // Assigns 4, replacing any earlier 0x1 bit, before scheduling a rebind.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeThumbnailBackground((UserDetail) object, fieldId);
        }
        return false;
    }

    // BINDING METHODS
    @Override
    public final void setContact(@Nullable UserDetail contact) {
    }

    @Override
    public final void setState(@Nullable AudienceItemBinding state) {
    }

	/**
	 * Sets 0x1 for fieldId 0, the whole-object change, and returns true so a rebind is scheduled.
	 * Other field ids return false.
	 */
	private boolean onChangeThumbnailBackground(UserDetail thumbnailBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    // Constructor
    public ThumbnailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The root must be an ImageView or the cast throws. The R.id.dataBinding tag ties the view
      // to this binding.
      super(bindingComponent, root, (ImageView) root);
        this.thumbnail.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}

package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

import app.audience.item.AudienceItemBinding;
import app.live.model.UserDetail;

/**
 * Accepts contact and state but binds neither to the thumbnail. executeBindings only clears the
 * dirty bits.
 */
public final class AvatarImageBindingImpl extends AvatarBaseBinding  {

    public long mDirtyFlags = -1L;
    // INSTANCE METHODS
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 1 are reported as set even though the setters store nothing.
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
        // No view is written here. Clearing the flags is what makes hasPendingBindings return
        // false.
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
            // 4 is the full-invalidate bit. Bit 0x1 is set only by contact changes arriving
            // through aI.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContact((UserDetail) object, fieldId);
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

	private boolean onChangeContact(UserDetail contact, int fieldId) {
        // Only fieldId 0 counts as a change. Other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    // Constructor
    public AvatarImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, (ImageView) root);
        this.thumbnail.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}

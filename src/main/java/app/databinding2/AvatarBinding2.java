/*
 * Concrete binding for a layout whose root view is itself the ImageView. It accepts contact and
 * state variables, but both setters have empty bodies, and executeBindings only clears the dirty
 * bitmask, so no value reaches the view from here. Dirtiness is tracked in one long: invalidateAll
 * sets 0x4, a whole-object change on observed local field 0 ORs in 0x1, and hasPendingBindings
 * reports any set bit. setViewModel only stores its argument in the inherited mViewModel field.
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

public final class AvatarBinding2 extends HeaderBinding2  {

    /**
     * Starts at -1, with all bits set, so a new binding reports pending work until its first
     * executeBindings. The constructor's invalidateAll then narrows it to 4.
     */
    public long mDirtyFlags = -1L;
    // INSTANCE METHODS
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 goes to contact and id 1 to state. Any other id returns false, telling
        // the caller this binding has no such variable.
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
        // Cleared under the same lock that invalidateAll and the change callback use to set bits,
        // so no concurrent update sees a half-written value.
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
            // Assigns rather than ORs, so any earlier field-change bit is replaced by the single
            // invalidate-all bit before a rebind is scheduled.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id returns false, which means the change causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarBackground((UserDetail) object, fieldId);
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

    @Override
    public final void setViewModel(@Nullable app.ui.dialog.ListPickerDialog viewModel) {
        this.mViewModel = viewModel;
    }

	/**
	 * Sets bit 0x1 only for fieldId 0, the whole-object change id, and returns true so the
	 * framework schedules a rebind. Property-specific ids return false.
	 */
	private boolean onChangeAvatarBackground(UserDetail avatarBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    // Constructor
    public AvatarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The root is cast to ImageView, so the layout's root must be an ImageView or construction
      // throws ClassCastException. The R.id.dataBinding tag lets this binding be found from its
      // view, and invalidateAll queues the first bind.
      super(bindingComponent, root, (ImageView) root);
        this.avatar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}

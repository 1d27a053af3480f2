/*
 * Binds a layout whose root view is itself an AvatarImageView and which declares no variables or
 * observed fields. The only state is dirtyFlags: invalidateAll sets it, hasPendingBindings reports
 * it and executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

public final class AvatarBinding3 extends ControlsBinding {

    /**
     * Starts as all ones, so every bit reads as dirty until the constructor's invalidateAll
     * narrows it to the single bit 0x1.
     */
    public long dirtyFlags = -1L;

    public AvatarBinding3(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 0
                , (AvatarImageView) _root
        );

        avatarView.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the root view be mapped
        // back to this binding.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted with true, although nothing is stored and no rebind is
        // scheduled.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // No field is ever registered, so no field change requests a rebind.
                return false;
            }
        }
        return false;
    }
}

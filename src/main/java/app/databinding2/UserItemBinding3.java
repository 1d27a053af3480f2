/*
 * Ties a root that is itself a UserItemView to the binding framework, without mapping any child
 * views. It has no variables or expressions, so executeBindings just clears dirtyFlags, and
 * invalidateAll sets 0x1 only to schedule that empty pass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.view.UserItemView;

public final class UserItemBinding3 extends UserItemViewBinding {
    public long dirtyFlags = -1;

    public UserItemBinding3(@NonNull View rootView, @Nullable final DataBindingComponent bindingComponent) {
        // The root view is cast directly to UserItemView, so this layout's root must be that type
        // or the cast throws.
        super(bindingComponent, rootView, (UserItemView) rootView);
        userItemView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass; no view property depends on these flags.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this method always reports no change.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableVal) {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}

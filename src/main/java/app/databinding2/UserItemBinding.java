/*
 * Binds a layout whose root view is a UserItemView, with no variables or observed fields.
 * dirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it without changing the view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.view.UserItemView;

public final class UserItemBinding extends UserItemBinding2 {

    /**
     * Starts as all ones, so everything reads as dirty until invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public UserItemBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root
                , (UserItemView) _root
        );

        userItemView.setTag(null);
        // The binding is stored on the root under R.id.dataBinding, so the root view maps back to
        // it.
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
                return false;
            }
        }
        return false;
    }
}

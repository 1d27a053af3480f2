/*
 * Binds a layout whose root view is an AvatarImageView and which has no variables or observed
 * fields, so binding reduces to one dirty flag. The constructor marks the binding dirty and
 * schedules a rebind. executeBindings then clears the flag, and hasPendingBindings reports that
 * flag.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

public final class AvatarItemBinding
        extends MiddlePanelBinding {

    /**
     * Zero means nothing is pending; the constructor's -1 is replaced by 1 as soon as
     * invalidateAll runs.
     */
    public long dirtyFlags;

    public AvatarItemBinding(View view, DataBindingComponent bindingComponent) {
        // The root is cast straight to AvatarImageView, so a layout whose root has another type
        // throws ClassCastException here.
        super(bindingComponent, view, 0, (AvatarImageView) view);
        this.dirtyFlags = -1L;
        this.avatarBadge.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
                            Object object,
                            int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId,
                            Object object) {
        // Every variable id is accepted and its value ignored, since nothing reads it.
        return true;
    }
}

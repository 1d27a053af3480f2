/*
 * Binds a layout whose root is a plain View with nothing bound to it; besides registering itself
 * on the root, the class only tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.view.View;

import com.meldedor.videocall.R;

public final class ViewItemBindingImpl extends ViewItemBinding2
{
    public long mDirtyFlags;
    
    public ViewItemBindingImpl(final View view, final androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings with one slot and no includes yields just the root, passed on as the content
        // view.
        super(bindingComponent, view, (View)mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.contentView.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that guards the writes in invalidateAll and executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}

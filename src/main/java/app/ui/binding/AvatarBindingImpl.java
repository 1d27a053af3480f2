/*
 * Data-binding glue for a layout whose root is a single ImageView with no bound expressions or
 * variables, so it only tracks a dirty flag and tags the root so the binding can be found from it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.meldedor.videocall.R;

public final class AvatarBindingImpl extends AvatarBinding4
{
    public long mDirtyFlags;
    
    public AvatarBindingImpl(final View view, final androidx.databinding.DataBindingComponent bindingComponent) {
        // With one binding slot and no includes or id map, slot 0 is the root itself, cast to
        // ImageView.
        super(bindingComponent, view, (ImageView)mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag((Object)null);
        // Registering under R.id.dataBinding lets the library find this binding again from the
        // root view.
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

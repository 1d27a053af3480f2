/*
 * Binding for a one-view layout whose root TextView gets its tag cleared but is not handed to the
 * base class, which receives only the root view and component; the class tracks a one-bit dirty
 * mask and binds no expressions.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.meldedor.videocall.R;

public final class LabelBindingImpl extends BaseItemBinding
{
    public long mDirtyFlags;
    
    public LabelBindingImpl(final View view, final androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 1, null, null));
    }
    
    // The layout's views are mapped once, before the base constructor runs.
    private LabelBindingImpl(final View view, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
        super(view, bindingComponent);
        this.mDirtyFlags = -1L;
        ((TextView)bindings[0]).setTag((Object)null);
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
        // Stores nothing and reports success for any variable id.
        return true;
    }
}

/*
 * Binding for a one-TextView layout with no bound expressions or variables; it clears the root's
 * layout tag, registers itself on the root, and only toggles a dirty mask.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.meldedor.videocall.R;

public final class TextItemBindingImpl extends OptionsPanelInclude
{
    public long mDirtyFlags;
    
    public TextItemBindingImpl(final View view, final androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, view, (TextView)mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        // The tag on the root was only needed by mapBindings to locate it, so it is cleared once
        // mapping is done.
        this.textView.setTag((Object)null);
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
        // True only in the span between invalidateAll setting 1 and the next executeBindings
        // clearing it.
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

/*
 * Binds a layout whose root is a MarqueeTextView and which has no variables or observed fields.
 * invalidateAll sets dirtyFlags to 1 and requests a rebind. executeBindings resets it to 0, and
 * hasPendingBindings reports true while it is nonzero.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.MarqueeTextView;

public final class MarqueeItemBinding
        extends MarqueeTextBindingBase {

    public long dirtyFlags;

    public MarqueeItemBinding(View view, DataBindingComponent bindingComponent) {
        // The root view is cast to MarqueeTextView, so any other root type throws
        // ClassCastException here.
        super(bindingComponent, view, (MarqueeTextView) view);
        this.dirtyFlags = -1L;
        this.marqueeText.setTag(null);
        // The binding is kept on the root view under R.id.dataBinding for later lookup from that
        // view.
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
            // No local fields are observed, so every change notification returns false and nothing
            // becomes dirty.
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId,
                            Object object) {
        return true;
    }
}

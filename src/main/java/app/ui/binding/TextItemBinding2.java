/*
 * Binding built on ProfileActionsBinding for a layout whose only bound view is a TextView. It maps
 * that view, records itself on the root view and marks itself dirty so a pass is scheduled. No
 * variables or observed fields exist, so a pass only resets the flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class TextItemBinding2 extends ProfileActionsBinding {

    public long dirtyFlags;

    public TextItemBinding2(View view, DataBindingComponent component) {
        // The TextView is located inline because super() must be the first statement, taking slot
        // 0 of a one-view array.
        super(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        dirtyFlags = -1L;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

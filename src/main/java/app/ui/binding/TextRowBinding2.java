/*
 * Binds a layout whose root TextView is passed to the base class as textView; with no variables or
 * observed fields, only a dirty bit marks a pending rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class TextRowBinding2 extends TextRowBaseBinding  {
    public long dirtyFlags = -1L;
    public TextRowBinding2(View view ,DataBindingComponent bindingComponent) {
        // One slot and no include or id tables: mapBindings returns the root alone, cast to
        // TextView.
        super(bindingComponent,view, (TextView) ViewDataBinding.mapBindings( bindingComponent,view,
                1, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null)[0]     );
        this.textView.setTag(null);

        {
            view.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }


    /**
     * No observed fields, so this reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the bit set just above.
        requestRebind();
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}

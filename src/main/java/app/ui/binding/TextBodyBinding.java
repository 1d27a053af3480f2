/*
 * Binds a layout whose root is the TextView held as textView by its base class; it has no
 * variables or observed fields, so one dirty bit tracks whether a rebind is due.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class TextBodyBinding extends TextHeaderBaseBinding  {
    public long dirtyFlags = -1L;
    public TextBodyBinding(View view ,DataBindingComponent bindingComponent) {
        // mapBindings with one slot and null include and id tables returns just the root, cast to
        // TextView.
        super(bindingComponent,view, (TextView) ViewDataBinding.mapBindings( bindingComponent,view,
                1, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null)[0]     );
        this.textView.setTag(null);

        {
            view.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }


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
            // 0x1 marks a pending rebind; requestRebind then schedules executeBindings, which
            // resets it to 0.
            this.dirtyFlags = 0x1L;
        }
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

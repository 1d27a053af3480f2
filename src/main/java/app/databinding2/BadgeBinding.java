/*
 * Binding for a layout whose root is a TextView and that declares no variables. setVariable
 * reports success without storing anything. executeBindings only clears the one dirty bit that
 * invalidateAll sets, so the text is never written from here.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

public final class BadgeBinding extends LabelBinding2  {

    public long mDirtyFlags = -1L;
    // INSTANCE METHODS
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, so callers are told each variable was set even though none is
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this)  {
            // Bit 0x1 is the only flag this binding uses. It is set here and cleared by
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Constructor
    public BadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The inflated root must be a TextView, otherwise this cast throws ClassCastException.
      super(bindingComponent, root, (TextView) root);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}

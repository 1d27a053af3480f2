/*
 * Binds a layout whose root is a single TextView and which has no variables: setVariable accepts
 * any id, no fields are observed, and executeBindings only clears the dirty flag, so the rebind
 * that invalidateAll requests changes no view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class SingleTextBinding extends TextViewBinding {
    public long mDirtyFlags = -1L;
    public SingleTextBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The root view is itself the TextView, so no slot array is mapped.
        super(bindingComponent, view, (TextView) view);
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}

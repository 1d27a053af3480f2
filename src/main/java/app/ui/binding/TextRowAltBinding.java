/*
 * Binds a layout whose single mapped view is a TextView, stored through TextBaseAltBinding. With
 * no variables, rebinding only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class TextRowAltBinding extends TextBaseAltBinding {

    /**
     * All bits set at first; invalidateAll in the constructor makes it 0x1, and executeBindings
     * makes it zero.
     */
    public long dirtyFlags = -1L;

    public TextRowAltBinding(final View root, final DataBindingComponent dataBindingComponent) {
        // The one-slot mapping yields the TextView in slot 0, which becomes the inherited
        // textView.
        super(dataBindingComponent, root,
                (TextView) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);
        this.textView.setTag(null);
        // Registers this binding on the root so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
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
            // Pending from invalidateAll until executeBindings next runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

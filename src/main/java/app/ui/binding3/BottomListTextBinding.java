/*
 * Binds the text of a BottomListAction into a layout whose root is a single TextView, using a
 * dirty-bit mask. setItem sets bit 1 and requests a rebind, invalidateAll sets bit 4, and
 * executeBindings snapshots and clears the mask under the lock before writing the text when either
 * bit is set.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.dialog.BottomListAction;

public final class BottomListTextBinding extends BottomListBinding {

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 4.
     */
    public long mDirtyFlags = -1L;

    public BottomListTextBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, (TextView) _root);
        this.titleView.setTag(null);

        _root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under one lock means a concurrent setItem either lands in this
        // snapshot or leaves its bit for the next pass, so no change is lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BottomListAction item = this.item;
        String text = null;

        // Mask 0x5 covers bit 1 (item set) and bit 4 (full invalidate); after invalidateAll, 4 & 5
        // = 4, so the text is written, and a null item passes null to setText.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            text = item.getText();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0)
                return false;
        }

        return true;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId 10 routes to setItem and 11 to setSelected; any other id returns false to
        // signal it is not handled here.
        if (10 == variableId) {
            setItem((BottomListAction) variable);
        } else {
            if (11 != variableId) {
                return false;
            }
            setSelected((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setItem(BottomListAction item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        // Notifies with 10, the same id setVariable maps to the item.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setSelected(Boolean selected) {

    }
}

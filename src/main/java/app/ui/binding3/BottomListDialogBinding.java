/*
 * Binds a bottom-list entry layout made of a root LinearLayoutCompat, a divider view and an
 * included row whose binding is read through mRootView. Setting the item or the selected flag
 * records a dirty bit and requests a rebind. executeBindings then snapshots the bits under the
 * lock, forwards only the changed values to the row binding, drives the divider from the negated
 * selection and executes the row's own bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the row binding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ActivityBindingBase;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.dialog.BottomListAction;

import textcodec.CharOffset;

public final class BottomListDialogBinding extends ActivityBindingBase {

    /**
     * Three binding slots are used: 0 for the root layout, 1 for the divider and 2 for the
     * included row binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    public long mDirtyFlags = -1L;

    public final View divider;

    static {
        String[] s = new String[1];
        char[] chars = new char[43];
        for (int i = 0; i < 43; i++) {
            // The decoded string becomes the include tag that mapBindings looks for inside view 0,
            // paired with layout mac and slot 2.
            int charAt = "gzvtcevakpenwfgakvgoadqvvqoankuva3984954;:7".charAt(i);
            // Shift printable ASCII characters back within the 33..126 range.
            if (charAt <= 127 && charAt >= 33) {
                int offset = CharOffset.offsetMod(charAt, -33, 2, 94);
                if (offset < 0) {
                    offset += 94;
                }
                charAt = offset + 33;
            }
            chars[i] = (char) charAt;
        }
        s[0] = new String(chars);
        sIncludes.setIncludes(0, s, new int[]{2}, new int[]{R.layout.mac});
    }

    public BottomListDialogBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 3,
                sIncludes, null));
    }

    private BottomListDialogBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, (BottomListBinding) bindings[2]);

        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);

        ViewDataBinding _childBinding2 = (BottomListBinding) this.mRootView;

        if (_childBinding2 != null) {
            setContainedBinding(_childBinding2);
        }

        _root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits under the lock means a bit set by a setter during this
        // pass survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BottomListAction item = (BottomListAction) this.mBindingTarget;

        Boolean selected = (Boolean) this.mRewardItem;

        // Dirty bits are 1 for a row field change, 2 for the item, 4 for the selected flag and 8
        // for a full invalidate. Mask 0xA picks the item or a full invalidate, and 0xC picks the
        // selection or a full invalidate. After invalidateAll the value is 8, so both branches
        // run; a lone setSelected leaves 4, and 4 & 0xA is 0, so the item is not pushed.
        long itemChanged = 0xaL & dirtyFlags;
        long selectedChanged = dirtyFlags & 0xcL;

        boolean childVisibleSelected = false;

        // A null selection counts as false, so the divider receives true for null or false, and
        // false only for true.
        if (selectedChanged != 0L) {
            if (selected != null) {
                childVisibleSelected = selected;
            }
            childVisibleSelected ^= true;
        }

        if (selectedChanged != 0L) {
            DisplayBindings.setVisibleFlag(this.divider, childVisibleSelected);
            ((BottomListBinding) this.mRootView).setSelected(selected);
        }

        if (itemChanged != 0L) {
            ((BottomListBinding) this.mRootView).setItem(item);
        }

        executeBindingsOn(((BottomListBinding) this.mRootView));

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only a change on the row binding, local field 0 with field id 0, sets bit 1. Bit 1 is in
        // neither executeBindings mask, so on its own it only leads to executeBindingsOn for the
        // row.
        if (localFieldId != 0) {
            return false;
        }
        BottomListBinding childBinding = (BottomListBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (((BottomListBinding) mRootView).hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        ((BottomListBinding) this.mRootView).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 10 writes the item straight into mBindingTarget and sets bit 2 here, while id 11 goes
        // through setSelected. Any other id returns false, telling the caller the variable was not
        // consumed.
        if (10 == variableId) {
            mBindingTarget = (BottomListAction) variable;

            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            if (11 != variableId) {
                return false;
            }
            setSelected((Boolean) variable);
        }
        return true;
    }

    public final void setSelected(Boolean selected) {

        this.mRewardItem = selected;

        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycle) {

        super.setLifecycleOwner(lifecycle);

        ((BottomListBinding) this.mRootView).setLifecycleOwner(lifecycle);
    }

}

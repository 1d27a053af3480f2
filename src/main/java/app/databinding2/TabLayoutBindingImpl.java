/*
 * Binds a ConstraintLayout holding a TabLayout, a plain view and one included TabContentBinding,
 * and forwards a single item variable (a MicTabsDialog) to the included binding. setItem marks bit
 * 2 and requests a rebind, invalidateAll sets bit 4, and changes on the included binding set bit
 * 1. executeBindings clears the bits, passes the item down when bit 2 or 4 was set, then runs the
 * child's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.meldedor.videocall.R;

import app.login.MathUtils;
import app.room.ui2.MicTabsDialog;

public final class TabLayoutBindingImpl extends TabLayoutBinding {

    /**
     * Four slots: slot 0 is the root, slot 1 the included content, slot 2 the TabLayout, and slot
     * 3 the plain view.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1;

    static {
        String[] strArr = new String[1];
        char[] cArr = new char[56];
        // Builds the include's layout name one character at a time, reading exactly 56 characters
        // to match cArr. Characters from 33 to 127 are offset down by 33, passed through
        // MathUtils.shiftMod, raised by 94 if negative and offset back up by 33. All other
        // characters are copied unchanged.
        for (int i = 0; i < 56; i++) {
            int charAt = "gzvtcevakpenwfgahtciogpvafkcnqiatqqoacrrn{aokea526;25752".charAt(i);
            if (charAt <= 127 && charAt >= 33) {
                int i2 = MathUtils.shiftMod(charAt, -33, 2, 94);
                if (i2 < 0) {
                    i2 += 94;
                }
                charAt = i2 + 33;
            }
            cArr[i] = (char) charAt;
        }
        strArr[0] = new String(cArr);
        // The single include is a direct child of the root and fills slot 1 with R.layout.m19.
        includedLayouts.setIncludes(0, strArr, new int[]{1}, new int[]{R.layout.m19});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.k2m, 2);
        viewsWithIds.put(R.id.iw8, 3);
    }

    public TabLayoutBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Maps the views once and hands them to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    private TabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is the plain view, slot 2 the TabLayout and slot 1 the included content, in the
        // superclass constructor's argument order.
        super(bindingComponent, view, (View) bindings[3], (TabLayout) bindings[2], (TabContentBinding) bindings[1]);
        ((ConstraintLayout) view).setTag(null);
        ViewDataBinding viewDataBinding = this.tabContent;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // The bits are copied and cleared under the lock, so bits set during the bind survive
            // to the next pass.
            this.dirtyFlags = 0;
        }
        MicTabsDialog micTabsDialog = this.item;
        // Mask 6 is the item bit (2) plus the full bit (4). A change inside the child (bit 1)
        // alone does not resend the item.
        if ((j & 6) != 0) {
            this.tabContent.setItem(micTabsDialog);
        }
        executeBindingsOn(this.tabContent);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included content, is watched. Property id 0 on it sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        TabContentBinding tabContentBinding = (TabContentBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.tabContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 discards other pending bits, and the child is invalidated so both levels
            // rebind.
            this.dirtyFlags = 4;
        }
        this.tabContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setItem(MicTabsDialog micTabsDialog) {
        this.item = micTabsDialog;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.tabContent.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 is the item, the same id setItem passes to notifyPropertyChanged. Any other id
        // returns false.
        if (4 != variableId) {
            return false;
        }
        setItem((MicTabsDialog) variable);
        return true;
    }
}

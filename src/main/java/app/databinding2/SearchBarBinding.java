/*
 * Binds a FrameLayout root that holds one included layout in slot 1 and one TextView found by id
 * in slot 2. It has no variables of its own, so executeBindings only clears its flags and runs the
 * included binding, kept by the superclass as titleBinding. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to that include. Changes reported by the include set bit 0x1,
 * and invalidateAll sets 0x2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.login.MathUtils;

import com.meldedor.videocall.R;

public final class SearchBarBinding extends BaseListBinding2 {

    /**
     * Three view slots: the root at 0, the include at 1 and the id-mapped TextView at 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] names = new String[1];
        // decode the embedded string at class load
        char[] chars = new char[55];
        // Each character from 33 to 127 is passed with -33, 2 and 94 to MathUtils.shiftCode; a
        // negative result is wrapped by adding 94, and 33 is added back. Characters outside that
        // range are copied unchanged.
        for (int i = 0; i < 55; i++) {
            int code = "gzvtcevakpenwfgahtciogpvatqqoacrrn{aokeankuva3;56:;3536".charAt(i);
            if (code <= 127 && code >= 33) {
                int shifted = MathUtils.shiftCode(code, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[i] = (char) code;
        }
        names[0] = new String(chars);
        // The resulting name is the tag of the include under the root (slot 0) that fills slot 1
        // with layout mcb.
        sIncludes.setIncludes(0, names, new int[]{1}, new int[]{R.layout.mcb});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.khs, 2);
    }

    /**
     * Bit 0x1 means the include changed and 0x2 means full invalidate; starts at -1 until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SearchBarBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * setContainedBinding ties the include to this parent; the root's marker tag is then cleared,
     * and the binding is stored on the root for DataBindingUtil.getBinding.
     */
    private SearchBarBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ListContentBinding) views[1], (TextView) views[2]);
        ViewDataBinding titleBinding = this.titleBinding;
        if (null != titleBinding) {
            setContainedBinding(titleBinding);
        }
        ((FrameLayout) view).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so the flags are cleared without being tested and
        // the pass reduces to running the include.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(titleBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if an own bit is set or the include has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, replacing any include-change bit with the invalidate bit; the
        // include is invalidated too.
        synchronized(this) {
            mDirtyFlags = 0x2;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The localFieldId parameter receives the fieldId from onFieldChange; only 0 sets bit 0x1.
     */
    private boolean onChangeTitleBinding(SearchTitleBinding titleBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the include, is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((SearchTitleBinding) object, fieldId);
        }
        return false;
    }
}

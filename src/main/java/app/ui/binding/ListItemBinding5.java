/*
 * Binds a three-view layout in which the root LinearLayout, view 0, holds one included layout at
 * view 1 and one view found by id at slot 2. All invalidate, execute, pending check and lifecycle
 * owner calls are forwarded to that child binding. A change from it sets bit 1 of dirtyFlags, and
 * invalidateAll sets bit 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ListItemBinding5 extends IconGridBinding2 {
    public static final IncludedLayouts includes;
    public static final SparseIntArray sparseIds;
    // Bit set of included bindings that need to be re-executed
    public long dirtyFlags = -1;

    static {
        IncludedLayouts zVar = new IncludedLayouts(3);
        String[] strArr = new String[1];
        // The include name is rebuilt at class load from a fixed 39-character string, one
        // character at a time.
        char[] cArr = new char[39];
        // Undo the character rotation on printable ASCII only
        for (int i = 0; i < 39; i++) {
            int charAt = "gzvtcevakpenwfgafkcnqiaitcfga34436;5333".charAt(i);
            // Characters below 33 or above 127 are copied unchanged, and only those from 33 to 127
            // are sent through RotationHelper.sumMod.
            if (charAt > 127 || charAt < 33) {
                cArr[i] = (char) charAt;
            } else {
                int wrapModulo = arithmetic.RotationHelper.sumMod(charAt, -33, 2, 94);
                // A negative result is raised by 94 so that adding 33 afterwards lands back at or
                // above 33.
                if (wrapModulo < 0) {
                    wrapModulo += 94;
                }
                cArr[i] = (char) (wrapModulo + 33);
            }
        }
        strArr[0] = new String(cArr);
        includes = zVar;
        // View 0 owns the only include, which fills slot 1 with R.layout.dwa.
        zVar.setIncludes(0, strArr, new int[]{1}, new int[]{R.layout.dwa});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.jdh, 2);
    }

    public ListItemBinding5(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills three slots from the include table and the single-entry id table.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sparseIds));
    }

    private ListItemBinding5(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // The child is registered as contained before the root tag is cleared, and invalidateAll
        // must come last because it calls into that child.
        super(bindingComponent, view, (ContentPanelBinding) views[1], (ImageView) views[2]);
        ViewDataBinding viewDataBinding = this.panelBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((LinearLayout) views[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are reset before the child executes, so a change arriving meanwhile sets a
            // fresh bit for the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.panelBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.panelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1, just above bit 1, which the child's change notice sets.
            this.dirtyFlags = 2;
        }
        this.panelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.panelBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ContentPanelBinding contentPanelBinding = (ContentPanelBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
}

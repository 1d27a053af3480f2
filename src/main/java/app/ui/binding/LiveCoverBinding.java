/*
 * Binds a frame layout holding one included content layout and has no variables of its own. Its
 * only state is `mDirtyFlags`: `invalidateAll` sets 0x2, and a change on local field 0 with field
 * id 0 sets 0x1. `executeBindings` clears the flags and runs the included binding without testing
 * any bit. The include's tag string is rebuilt at class load by shifting printable characters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.codec.CharMath;
import com.meldedor.videocall.R;

public final class LiveCoverBinding extends ContentListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public LiveCoverBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root frame layout, 1 the include, 2 the view with id `jja`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private LiveCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included binding passed to the base class; slot 0's tag is cleared just
        // below.
        super(bindingComponent, root, (HeaderItemBinding) bindings[1]);
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, because no bit selects any work here; the
            // included binding runs on every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        // Pending when any own bit is set or the included binding has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, so `hasPendingBindings` reports true
                // until the next pass.
                mDirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0 on local field 0 counts as a change; every other combination
                // returns false and leaves the flags unchanged.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        String[] includesArray = new String[1];
        int[] indexArray = new int[1];
        int[] layoutArray = new int[1];
        // characters 33..127 are remapped, all others are kept
        char[] chars = new char[46];
        for (int i = 0; i < 46; i++) {
            int c = "gzvtcevakpenwfgafkcnqiaxkrartqoqvkqpa;568:2:92".charAt(i);
            if (c <= 127 && c >= 33) {
                int shifted = CharMath.modSum(c, -33, 2, 94);
                // A negative result is raised by adding 94 once, then 33 re-bases it to a
                // character code; for example a result of -5 becomes 89 and then 122.
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
            includesArray[0] = new String(chars);
            indexArray[0] = 1;
            // The include built here fills slot 1 with layout `m5_`, under the root at slot 0.
            layoutArray[0] = R.layout.m5_;
        INCLUDES.setIncludes(0, includesArray, indexArray, layoutArray);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.jja,2);
    }

}

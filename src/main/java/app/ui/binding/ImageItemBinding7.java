/*
 * Binds a four-view layout in which the root ConstraintLayout, view 0, contains one included
 * layout at view 1 and id-located views at slots 2 and 3. Every invalidate, execute, pending check
 * and lifecycle owner is passed on to the single child binding. A change notice from that child
 * sets bit 1 of dirtyFlags, while invalidateAll sets bit 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ImageItemBinding7 extends IconTextBinding3 {
    public static final IncludedLayouts includes;
    public static final SparseIntArray sparseIds;
    // Bit set of included bindings that need to be re-executed
    public long dirtyFlags = -1;

    static {
        IncludedLayouts zVar = new IncludedLayouts(4);
        String[] strArr = new String[1];
        // The one include name is rebuilt when the class loads, character by character, from a
        // fixed 52-character string.
        char[] cArr = new char[52];
        // Undo the character rotation on printable ASCII only
        for (int i = 0; i < 52; i++) {
            int charAt = "gzvtcevakpenwfgafkcnqiapgyaxgtukqpawrfcvga3692:735:5".charAt(i);
            // Characters below 33 or above 127 are copied unchanged, and only those from 33 to 127
            // pass through RotationHelper.sumMod.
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
        // View 0 owns the only include, which fills slot 1 with R.layout.dzr.
        zVar.setIncludes(0, strArr, new int[]{1}, new int[]{R.layout.dzr});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.ike, 2);
        sparseIds.put(R.id.jdh, 3);
    }

    public ImageItemBinding7(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills four slots using the include and id tables built in the static block.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, sparseIds));
    }

    private ImageItemBinding7(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // Slots 1 and 3 go to the superclass. The child is registered as contained before the root
        // tag is cleared, and invalidateAll runs last because it calls into that child.
        super(bindingComponent, view, (IconTextBinding) views[1], (ImageView) views[3]);
        ImageView imageView = (ImageView) views[2];
        ViewDataBinding viewDataBinding = this.iconTextBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) views[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags before the child runs keeps a change reported during its
            // execution for the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.iconTextBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.iconTextBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1, the bit just above bit 1, which the child's change notice uses.
            this.dirtyFlags = 2;
        }
        this.iconTextBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.iconTextBinding.setLifecycleOwner(owner);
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
        IconTextBinding iconTextBinding = (IconTextBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
}

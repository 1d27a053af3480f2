/*
 * Concrete CallFlags binding that maps a root ConstraintLayout into a title-bar include, a
 * control-bar include and two image views. It goes through the CallFlags constructor that stores
 * the control bar in rightBinding and the title bar in contentItem; those fields are typed Object,
 * so every method casts them back before use. Child changes set bit 1 (control bar) or bit 2
 * (title bar), and invalidateAll sets bit 4. executeBindings clears the bits and runs the title
 * bar, then the control bar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;
import com.meldedor.videocall.R;

public final class TabItemBinding extends CallFlags {
    /**
     * Five slots: the root, two includes and two id views.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewsWithIds;
    /**
     * Overwritten with 4 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // included layouts sit at child indexes 1 and 2, plain views with ids at 3 and 4
        String[] layoutTags = {StringTable.decode("gzvtcevakpenwfgakpenwfgankxgaycpvaikhvahnqcva8:3464993"),
                StringTable.decode("gzvtcevakpenwfgakpenwfgankxgaycpvaikhvahnqcva334:47;723")};
        // Slot 1 receives the first layout id and slot 2 the second, matching the casts in the
        // private constructor.
        includedLayouts.setIncludes(0, layoutTags, new int[]{1, 2}, new int[]{R.layout.mh_, R.layout.mh9});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.d6v, 3);
        viewsWithIds.put(R.id.d6w, 4);
    }

    public TabItemBinding(final View root, DataBindingComponent component) {
        // The view tree is mapped once here and the array passed on, because this(...) must be the
        // first statement.
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewsWithIds));
    }

    private TabItemBinding(final View root, DataBindingComponent component, Object[] bindings) {
        // Slots 3 and 4 become leftBinding and titleView, slot 2 the control bar and slot 1 the
        // title bar; the root becomes itemBinding.
        super(component, root, (ConstraintLayout) root, (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4], (ControlBarBinding) bindings[2], (TitleBarBinding) bindings[1]);
        ((ConstraintLayout) itemBinding).setTag(null);
        // The casts recover the concrete include types from the Object fields; a null include is
        // skipped.
        ViewDataBinding controlBar = (ControlBarBinding) this.rightBinding;
        if (controlBar != null) {
            setContainedBinding(controlBar);
        }
        ViewDataBinding titleBar = (TitleBarBinding) this.contentItem;
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        // Registers this binding on the root under R.id.dataBinding before the first invalidation.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are discarded: there are no own expressions, so only the includes rebind.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(((TitleBarBinding) contentItem));
        executeBindingsOn(((ControlBarBinding) rightBinding));
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the control bar (bit 1) and 1 the title bar (bit 2, via onChangeExtra);
        // other ids return false. For example localFieldId 1 with fieldId 0 sets bit 2 and returns
        // true.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            TitleBarBinding titleBar = (TitleBarBinding) object;
            return onChangeExtra(fieldId);
        }
        ControlBarBinding controlBar = (ControlBarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The title bar is asked before the control bar; the first with pending work ends the
        // check.
        if (((TitleBarBinding) contentItem).hasPendingBindings()) {
            return true;
        }
        if (((ControlBarBinding) rightBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // With only two child bits (1 and 2), the invalidation bit here is 4 rather than the 8
            // used by the three-include bindings.
            dirtyFlags = 4L;
        }
        ((TitleBarBinding) contentItem).invalidateAll();
        ((ControlBarBinding) rightBinding).invalidateAll();
        requestRebind();
    }

    /**
     * Only the whole-object change, fieldId 0, from the title bar marks bit 2.
     */
    public final boolean onChangeExtra(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner then goes to both includes through their Object fields, cast back to their
        // real types.
        super.setLifecycleOwner(lifecycleOwner);
        ((TitleBarBinding) contentItem).setLifecycleOwner(lifecycleOwner);
        ((ControlBarBinding) rightBinding).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

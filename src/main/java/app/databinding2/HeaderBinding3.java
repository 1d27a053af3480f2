/*
 * Binds a four-slot layout and passes a CallControlsFragment view model down to its single
 * included sub-layout; the root is a FrameLayout and the include sits under it. setViewModel, or
 * setVariable with id 4, stores the model and sets a dirty bit. executeBindings reads and clears
 * the bits, hands the model on only when that bit or the full-rebind bit is set, and then runs the
 * include's own bindings. The static block builds the include's tag string at class load before
 * registering it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.MathUtils;
import app.ui.dialog.CallControlsFragment;

import com.meldedor.videocall.R;

public final class HeaderBinding3 extends RecyclerListBinding2 {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits: onFieldChange sets 1, setViewModel sets 2 and invalidateAll sets 4.
     */
    public long mDirtyFlags;

    static {
        IncludedLayouts sIncludes = new IncludedLayouts(4);
        INCLUDES = sIncludes;
        // Rotates each printable ASCII character (33..126) within that range.
        char[] chars = new char[48];
        // The loop length is fixed at 48, so the source string must have at least 48 characters: a
        // shorter one would throw StringIndexOutOfBoundsException, and anything beyond 48 is
        // ignored.
        for (int index = 0; index < 48; index++) {
            int c = "gzvtcevakpenwfgafkcnqiatqqoaoqtgavqqnua537623664".charAt(index);
            // Characters below 33 or above 127 are copied unchanged.
            if (c <= 127 && c >= 33) {
                int shifted = MathUtils.HelperFunctions.shiftMod(c, -33, 2, 94);
                // A negative result from shiftMod is moved up by 94 before the 33 offset is added
                // back.
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        String decoded = new String(chars);
        // Registers the decoded tag under parent slot 1, so the include with layout m05 fills slot
        // 2.
        sIncludes.setIncludes(1, new String[]{decoded}, new int[]{2}, new int[]{R.layout.m05});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.kvq, 3);
    }

    public HeaderBinding3(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private HeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a ConstraintLayout and slot 2 the include's binding; a different type
        // makes construction throw ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (RecyclerContentBinding) bindings[2]);
        // The base keeps no field for this view, but its type is still checked.
        TextView textView = (TextView) bindings[3];
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        ((FrameLayout) root).setTag(null);
        ViewDataBinding viewDataBinding = this.listBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Runs last so the include field is set before it is invalidated.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CallControlsFragment viewModel = this.mViewModel;
        // 6 is bits 2 and 4. After construction the flags are 4, and 4 & 6 = 4, so the model is
        // pushed. After only an include change the flags are 1, and 1 & 6 = 0, so the push is
        // skipped, but the include still rebinds below.
        if ((dirtyFlags & 6) != 0) {
            this.listBinding.setViewModel(viewModel);
        }
        executeBindingsOn(this.listBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.listBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.listBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // The cast throws if another type is observed under id 0. Only a whole-object change
        // (fieldId 0) sets bit 1.
        ToolbarBinding22 toolbarBinding = (ToolbarBinding22) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 4 is accepted; any other id returns false so the caller knows it was not
        // handled. A value of the wrong type throws ClassCastException.
        if (4 != variableId) {
            return false;
        }
        setViewModel((CallControlsFragment) variable);
        return true;
    }

    @Override // app.databinding2.RecyclerListBinding2
    public void setViewModel(CallControlsFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Reports the change under id 4, the same id setVariable accepts; bit 2 then makes the
        // next pass push the model.
        notifyPropertyChanged(4);
        requestRebind();
    }
}

/*
 * Binds a frame layout with an inner constraint layout, a recycler list and one included binding,
 * and forwards the view model to that include. `setViewModel` stores `mViewModel` and sets 0x2,
 * `invalidateAll` sets 0x4, and a change on local field 0 sets 0x1. `executeBindings` snapshots
 * and clears these, calls `svgaView.setViewModel` only when 0x2 or 0x4 is set, then runs the
 * include. The include's tag string is rebuilt at class load by shifting printable characters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.CharMath;
import com.meldedor.videocall.R;

public final class SvgaPanelBinding2 extends SvgaListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public SvgaPanelBinding2(View root, DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root, 1 the inner layout, 2 the include and 3 the list from
        // `VIEW_IDS`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private SvgaPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (SvgaBinding) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.svgaView != null) {
            setContainedBinding(this.svgaView);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps a bit set after this point for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ark.SignInRewardDialog viewModel = mViewModel;

        // 0x6 is 0x2 | 0x4. For example, flags of 0x1 alone give 0x1 & 0x6 = 0, so the include
        // keeps its old view model. The 0x4 left by the constructor's `invalidateAll` pushes the
        // current one, null if none was set yet.
        if ((dirtyFlags & 0x6L) != 0) {
            this.svgaView.setViewModel(viewModel);
        }
        // Runs whatever the mask gave, so the include's own pending work is executed every pass.
        executeBindingsOn(svgaView);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any own bit is set or the include has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (svgaView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x4 only, which the 0x6 mask treats as a
                // push.
                mDirtyFlags = 0x4L;
        }
        svgaView.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        svgaView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 4 is also the id `setViewModel` passes to `notifyPropertyChanged`; other ids
            // return false.
            case 4 :
                setViewModel((ark.SignInRewardDialog) variable);
                return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0 on local field 0 sets 0x1, a bit that does not trigger a view
                // model push.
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

    @Override
    public final void setViewModel(ark.SignInRewardDialog ViewModel) {

        // Stored before bit 0x2 is set, so the next pass that sees 0x2 reads this value or a later
        // one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        String[] includesArray = new String[1];
        int[] indexArray = new int[1];
        int[] layoutArray = new int[1];
        // characters 33..127 are remapped, all others are kept
        char[] chars = new char[45];
        for (int i = 0; i < 45; i++) {
            int c = "gzvtcevakpenwfgafkcnqiatgyctfaenckoa843;65644".charAt(i);
            if (c <= 127 && c >= 33) {
                int shifted = CharMath.modSum(c, -33, 2, 94);
                // A negative result is raised by adding 94 once, then 33 re-bases it; for example
                // -5 becomes 89 and then character code 122.
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
            includesArray[0] = new String(chars);
            indexArray[0] = 2;
            layoutArray[0] = R.layout.m2t;
        // The include fills slot 2 with layout `m2t`, under slot 1, the inner constraint layout.
        INCLUDES.setIncludes(1, includesArray, indexArray, layoutArray);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.j1x,3);
    }

}

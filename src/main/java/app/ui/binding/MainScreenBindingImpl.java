/*
 * Binds the main screen layout: a ConstraintLayout root holding nine included sub-layouts plus a
 * TextView, a CardView and a plain View located by id. The constructor maps thirteen slots, adopts
 * each included binding as a child and requests a first rebind. onFieldChange maps a change on
 * local field id i, from 0 to 8, to dirty bit 1 << i, and executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each visit all nine children in one fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;

import com.meldedor.videocall.R;

public final class MainScreenBindingImpl extends MainScreenBinding2
{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        // Thirteen slots: 0 is the root, 1 to 9 the includes and 10 to 12 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        final String[] array = new String[9];
        array[0] = StringTable.decode("gzvtcevakpenwfgafkcnqiankxgaiwkfga94;4;7492");
        array[1] = StringTable.decode("gzvtcevakpenwfgafkcnqiankxgaiwkfga4337652622");
        array[2] = StringTable.decode("gzvtcevakpenwfgafkcnqiankxgaiwkfga3467;836:9");
        array[3] = StringTable.decode("gzvtcevakpenwfgafkcnqiankxgaiwkfga:465:584");
        array[4] = StringTable.decode("gzvtcevakpenwfgafkcnqiankxgaiwkfga:522974:");
        array[5] = StringTable.decode("gzvtcevakpenwfgafkcnqiankxgaiwkfga579:952;;");
        array[6] = StringTable.decode("gzvtcevakpenwfgafkcnqiankxgaiwkfga3548299993");
        array[7] = StringTable.decode("gzvtcevakpenwfgafkcnqiankxgaiwkfga3247;92794");
        array[8] = StringTable.decode("gzvtcevakpenwfgafkcnqiankxgaiwkfga4268556478");
        // All nine includes sit directly under the root in slot 0; the k-th decoded tag string
        // goes to slot k+1 with the k-th layout id, so array[0] fills slot 1 from R.layout.dqd and
        // array[8] fills slot 9 from R.layout.dq5.
        MainScreenBindingImpl.sIncludes.setIncludes(0, array, new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 }, new int[] { R.layout.dqd, R.layout.dq6, R.layout.dxt, R.layout.dqf, R.layout.dqg, R.layout.dq9, R.layout.dxv, R.layout.dxp, R.layout.dq5 });
        (sViewsWithIds = new SparseIntArray()).put(R.id.kkl, 10);
        // Views found by id take the slots after the includes: R.id.kkl is slot 10, R.id.ink slot
        // 11 and R.id.d0c slot 12.
        MainScreenBindingImpl.sViewsWithIds.put(R.id.ink, 11);
        MainScreenBindingImpl.sViewsWithIds.put(R.id.d0c, 12);
    }
    
    public MainScreenBindingImpl(final View view, final androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 13, MainScreenBindingImpl.sIncludes, MainScreenBindingImpl.sViewsWithIds));
    }
    
    // The layout's views are mapped once, before the base constructor runs.
    private MainScreenBindingImpl(final View view, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slot order in the array differs from the parameter order: for example slot 5 is passed
        // first as CardItemBinding, slot 11 second as the CardView, and slot 0 third as the root
        // ConstraintLayout; slots 10 and 12 become the TextView and the plain View.
        super(bindingComponent, view, (CardItemBinding)bindings[5], (CardView)bindings[11], (ConstraintLayout)bindings[0], (LottieBaseBinding2)bindings[7], (SearchBinding)bindings[9], (ButtonBinding2)bindings[6], (AvatarBinding4)bindings[4], (TextView)bindings[10], (TextBaseBinding3)bindings[8], (PhotoBinding)bindings[2], (View)bindings[12], (ViewItemBinding2)bindings[1], (DividerBaseBinding)bindings[3]);
        this.mDirtyFlags = -1L;
        // Each included binding is adopted only if non-null; adoption makes its rebind requests
        // pass through this parent.
        final ViewDataBinding cardItemBinding = this.headerLayout;
        if (cardItemBinding != null) {
            setContainedBinding(cardItemBinding);
        }
        this.rootLayout.setTag((Object)null);
        final ViewDataBinding avatarBinding = this.footerBinding;
        if (avatarBinding != null) {
            setContainedBinding(avatarBinding);
        }
        final ViewDataBinding textBinding = this.actionBinding;
        if (textBinding != null) {
            setContainedBinding(textBinding);
        }
        final ViewDataBinding photoBinding = this.labelBinding;
        if (photoBinding != null) {
            setContainedBinding(photoBinding);
        }
        final ViewDataBinding viewItemBinding = this.dividerHolder;
        if (viewItemBinding != null) {
            setContainedBinding(viewItemBinding);
        }
        final ViewDataBinding buttonBinding = this.iconBinding;
        if (buttonBinding != null) {
            setContainedBinding(buttonBinding);
        }
        final ViewDataBinding lottieBinding = this.toolbar;
        if (lottieBinding != null) {
            setContainedBinding(lottieBinding);
        }
        final ViewDataBinding searchBinding = this.svgaBinding;
        if (searchBinding != null) {
            setContainedBinding(searchBinding);
        }
        final ViewDataBinding dividerBinding = this.progressBinding;
        if (dividerBinding != null) {
            setContainedBinding(dividerBinding);
        }
        // Registering under R.id.dataBinding lets the library find this binding from the root
        // view.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the children run, and its bits are never read here;
            // executeBindings only forwards to the children.
            this.mDirtyFlags = 0L;
        }
        // Each child is brought up to date in turn; the same order of fields appears in
        // hasPendingBindings, invalidateAll and setLifecycleOwner.
        executeBindingsOn(this.svgaBinding);
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.progressBinding);
        executeBindingsOn(this.dividerHolder);
        executeBindingsOn(this.headerLayout);
        executeBindingsOn(this.labelBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.iconBinding);
        executeBindingsOn(this.actionBinding);
    }
    
    @Override
    public final boolean onFieldChange(final int i, final Object o, final int n) {
        // The switch keeps bit = 1 << i: case 0 sets 0x1, case 1 sets 0x2 through
        // onChangeAvatarBinding, up to case 8 setting 0x100 through onChangeDividerBinding; local
        // id 5 with fieldId 0 on an empty mask leaves it at 0x20, which is 32.
        switch (i) {
            default: {
                // Unknown local ids return false, so no rebind is scheduled for them.
                return false;
            }
            case 8: {
                return this.onChangeDividerBinding(n);
            }
            case 7: {
                return this.onChangeViewItemBinding(n);
            }
            case 6: {
                return this.onChangeButtonBinding(n);
            }
            case 5: {
                return this.onChangeToolbarBinding(n);
            }
            case 4: {
                return this.onChangeProfileBinding(n);
            }
            case 3: {
                return this.onChangeSearchBinding(n);
            }
            case 2: {
                return this.onChangeHeaderBinding(n);
            }
            case 1: {
                return this.onChangeAvatarBinding(n);
            }
            case 0: {
                // card item include changed
                if (n == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are read under the lock, children after it is released; short-circuiting stops
        // at the first child that reports pending work.
        return this.svgaBinding.hasPendingBindings() || this.toolbar.hasPendingBindings() || this.progressBinding.hasPendingBindings() || this.dividerHolder.hasPendingBindings() || this.headerLayout.hasPendingBindings() || this.labelBinding.hasPendingBindings() || this.footerBinding.hasPendingBindings() || this.iconBinding.hasPendingBindings() || this.actionBinding.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the bit just above the nine child bits 0x1 to 0x100.
            this.mDirtyFlags = 512L;
        }
        // Children are invalidated before requestRebind; as contained bindings, their own rebind
        // requests pass up through this parent.
        this.svgaBinding.invalidateAll();
        this.toolbar.invalidateAll();
        this.progressBinding.invalidateAll();
        this.dividerHolder.invalidateAll();
        this.headerLayout.invalidateAll();
        this.labelBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.iconBinding.invalidateAll();
        this.actionBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
    
    /**
     * Called for local id 1; only fieldId 0 counts and sets bit 0x2.
     */
    public final boolean onChangeAvatarBinding(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Local id 6 sets bit 0x40 (64), again only for fieldId 0.
     */
    public final boolean onChangeButtonBinding(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Local id 8 sets the highest child bit, 0x100 (256).
     */
    public final boolean onChangeDividerBinding(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Local id 2 maps to 0x4.
     */
    public final boolean onChangeHeaderBinding(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Local id 4 maps to 0x10 (16).
     */
    public final boolean onChangeProfileBinding(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Local id 3 maps to 0x8.
     */
    public final boolean onChangeSearchBinding(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Local id 5 maps to 0x20 (32).
     */
    public final boolean onChangeToolbarBinding(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Local id 7 maps to 0x80 (128).
     */
    public final boolean onChangeViewItemBinding(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        // The owner is passed down so each child can observe LiveData with the same lifecycle.
        super.setLifecycleOwner(owner);
        this.svgaBinding.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
        this.progressBinding.setLifecycleOwner(owner);
        this.dividerHolder.setLifecycleOwner(owner);
        this.headerLayout.setLifecycleOwner(owner);
        this.labelBinding.setLifecycleOwner(owner);
        this.footerBinding.setLifecycleOwner(owner);
        this.iconBinding.setLifecycleOwner(owner);
        this.actionBinding.setLifecycleOwner(owner);
    }
}

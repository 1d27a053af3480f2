/*
 * Binds a ConstraintLayout root that holds a second ConstraintLayout, an ActionsView, a
 * RecyclerView and two included layouts, and keeps three child bindings (headerBinding,
 * bodyBinding, footerBinding) in step with it. mapBindings fills six slots from the static include
 * and id tables. The constructor passes those slots to the superclass and registers each child it
 * finds. Invalidation, the pending check, execution and the lifecycle owner are handled for this
 * binding first and then passed to all three children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class ConstraintPanelBinding
        extends MicButtonBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    /**
     * Bits 0 to 2 record changes reported for local fields 0 to 2, and bit 3 (value 8) is set by
     * invalidateAll; zero means nothing is pending.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // The children run in a fixed order, header then body then footer, after this binding's
        // flags are cleared.
        executeBindingsOn(this.headerBinding);

        executeBindingsOn(this.bodyBinding);

        executeBindingsOn(this.footerBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
                            final Object object,
                            int fieldId) {
        switch (localFieldId) {
            case 0:
                final ActionsView chattingActionsViewModel = (ActionsView) object;
                // For local field 0, only field id 0 sets bit 0 and returns true; other ids return
                // false and change nothing.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L << 0;
                        return true;
                    }
                }
                return false;
            case 1:
                final ToolbarBinding chattingToolbarViewModel = (ToolbarBinding) object;
                // Local fields 1 and 2 go to helpers that set bits 1 and 2. For example, a field 1
                // change on a freshly invalidated binding turns 8 into 8 | 2 = 10.
                return onChangeHeaderBinding(fieldId);
            case 2:
                final PanelBinding chattingViewModel = (PanelBinding) object;
                return onChangeFooterBinding(fieldId);
        }
        return false;
    }

    public final boolean onChangeHeaderBinding(int fieldId) {
        // Field id 0 sets bit 1; any other id returns false and leaves dirtyFlags alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L << 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFooterBinding(int fieldId) {
        // Same rule as the header helper, but for bit 2 (value 4).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L << 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The check stops at the first child that reports work, in header, body, footer order.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 sets only bit 3 and drops any field bits already recorded. The children
            // are then invalidated before this binding requests its own rebind.
            this.dirtyFlags = 8L;
        }

        this.headerBinding.invalidateAll();
        this.bodyBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.bodyBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId,
                            Object variable) {
        return true;
    }

    public ConstraintPanelBinding(final View rootView,
                                  final DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent,
                mapBindings(bindingComponent, rootView, 6,
                   ConstraintPanelBinding.includes, ConstraintPanelBinding.viewIds));
    }

    private ConstraintPanelBinding(final View rootView,
                                   final DataBindingComponent bindingComponent,
                                   final Object[] bindings) {
        super(
                bindingComponent, rootView,
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) rootView,
                (ActionsView) bindings[3],
                (RecyclerView) bindings[5],
                (PanelBinding) bindings[4],
                (ToolbarBinding) bindings[2]);
        this.dirtyFlags = -1L;

        this.topLayout.setTag((Object) null);
        this.bottomLayout.setTag((Object) null);

        ViewDataBinding headerBinding = this.headerBinding;
        // Each child is registered only when mapBindings produced it, so its rebind requests go
        // through this parent.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }

        ViewDataBinding bodyBinding = this.bodyBinding;
        if (bodyBinding != null) {
            setContainedBinding(bodyBinding);
        }

        ViewDataBinding footerBinding = this.footerBinding;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }

        rootView.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        ConstraintPanelBinding.includes.setIncludes(0, new String[] {
                                                  StringTable.decode("gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya:9;8:26;"),
                                                  StringTable.decode("gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya76;46;724") }, new int[] { 2, 4 }, new int[] { R.layout.mc9, R.layout.mc1 });
        ConstraintPanelBinding.includes.setIncludes(1, new String[] {
                                                  StringTable.decode("gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya4328;47274") }, new int[] { 3 }, new int[] { R.layout.mc4 });
        viewIds = new SparseIntArray();
        // The view with id k8p fills slot 5, which the constructor casts to RecyclerView.
        ConstraintPanelBinding.viewIds.put(R.id.k8p, 5);
    }
}

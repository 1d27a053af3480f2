package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import com.meldedor.videocall.internal.widget.autowrap.AutoWrapTabView;

/**
 * Binding for a root with three included layouts and a few views. In aI, changeIds 0, 1 and 2 set
 * dirty bits 1, 2 and 4. Bit 8 is the full refresh set by ag.
 */
public final class TabsBinding extends TabBarBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        String[] idStrings = {app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{akpvgtguvkpiakphqa;24;957:9"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{akpvgtguvkpiakphqa8;2::9956"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{akpvgtguvkpiakphqa353;7;7::9")};
        ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
        includes = sIncludes;
        // Slot 0 owns the includes. Slots 2, 3 and 4 pair by position with the three layouts and
        // the three id strings, so all three arrays must stay the same length and order.
        sIncludes.setIncludes(0, idStrings, new int[]{2, 3, 4}, new int[]{R.layout.dkp, R.layout.dko, R.layout.dke});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Views found by id go to slots 1, 5, 6 and 7. Together with 0 and 2 to 4, this fills the
        // 8 slots.
        sparseIntArray.put(R.id.kfn, 1);
        sparseIntArray.put(R.id.ivh, 5);
        sparseIntArray.put(R.id.tvDes, 6);
        sparseIntArray.put(R.id.ian, 7);
    }

    public TabsBinding(View view, DataBindingComponent component) {
        // The layout's views are mapped once and handed to the main constructor.
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, includes, viewIds));
    }

    private TabsBinding(View view, DataBindingComponent component, Object[] bindings) {
        // The casts rely on the slot numbers from the static block: 7 is the tab view, 3, 2 and 4
        // are the includes, and 1 is a plain view.
        super(component, view, (AutoWrapTabView) bindings[7], (TabHeaderBinding) bindings[3], (PagerBinding3) bindings[2], (ActionBarBinding5) bindings[4], (View) bindings[1]);
        this.dirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.toolbarBinding;
        // Includes are null-checked here, but aN, ag, ba and E dereference all three without
        // checks, so each include must be present.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding2 = this.pagerBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.panelBinding;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reports pending work if any own bit is set, else if any include reports it. Includes are
     * checked outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.pagerBinding.hasPendingBindings() || this.toolbarBinding.hasPendingBindings() || this.panelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces any pending bits with 8 rather than adding to them, then resets each include before
     * bH.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L;
        }
        pagerBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        panelBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts any index and value, stores nothing, and always returns true.
     */
    @Override
    public final boolean setVariable(int index, Object value) {
        return true;
    }

    /**
     * The superclass gets the owner first, then each include in turn.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pagerBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        panelBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A dirty bit is set only when fieldId is 0. Example: changeId 2, fieldId 0 gives bit 4. Any
     * other pair returns false and leaves the flags unchanged.
     */
    @Override
    public final boolean onFieldChange(int changeId, Object object, int fieldId) {
        if (changeId != 0) {
            if (changeId != 1) {
                if (changeId != 2) {
                    return false;
                }
                return onTabChanged(fieldId);
            }
            return onPageChanged(fieldId);
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    public final boolean onTabChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onPageChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Clears all bits without writing to any view, then calls al on each include.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.pagerBinding);
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.panelBinding);
    }
}

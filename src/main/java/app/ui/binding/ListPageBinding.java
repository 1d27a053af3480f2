package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

/**
 * Four included layouts hang under two parent slots, with four more views mapped by id. In aI,
 * changeIds 0 to 3 set bits 1, 2, 4 and 8. Bit 16 is the full refresh.
 */
public final class ListPageBinding extends ContactHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        String[] idStrings = {app.crypto.StringTable.decodeText("gzvtcevakpenwfganc{qwvadciartqhkngaectfa96383::72"), app.crypto.StringTable.decodeText("gzvtcevakpenwfganc{qwvadciartqhkngaectfa42:;344896")};
        ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
        includes = sIncludes;
        // Slot 0 owns the includes in slots 2 and 3. Each call pairs slots, layouts and id strings
        // by position, so those arrays must stay aligned.
        sIncludes.setIncludes(0, idStrings, new int[]{2, 3}, new int[]{R.layout.msz, R.layout.msq});
        String[] idStrings1 = {app.crypto.StringTable.decodeText("gzvtcevakpenwfganc{qwvadciartqhkngaectfa3:44594:48"), app.crypto.StringTable.decodeText("gzvtcevakpenwfganc{qwvadciartqhkngaectfa322::;79:")};
        // Slot 1 is the parent of the includes in slots 4 and 5.
        sIncludes.setIncludes(1, idStrings1, new int[]{4, 5}, new int[]{R.layout.msx, R.layout.msv});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Views found by id take slots 6 to 9. With slots 0 to 5, this fills the 10 slots.
        sparseIntArray.put(R.id.ki4, 6);
        sparseIntArray.put(R.id.jkh, 7);
        sparseIntArray.put(R.id.jjp, 8);
        sparseIntArray.put(R.id.kp4, 9);
    }

    public ListPageBinding(View root, DataBindingComponent component) {
        // The layout's views are mapped once and handed to the main constructor.
        this(root, component, ViewDataBinding.mapBindings(component, root, 10, includes, viewIds));
    }

    private ListPageBinding(View root, DataBindingComponent component, Object[] bindings) {
        // Slot 0 becomes rootLayout, while slot 1 is only tagged below. The includes are first icon
        // 2, second icon 3, status 4 and name 5.
        super(component, root, 4, (TextView) bindings[6], (FirstIconBinding) bindings[2], (ImageView) bindings[7], (NameBinding2) bindings[5], (TextView) bindings[9], (ConstraintLayout) bindings[0], (SecondIconBinding) bindings[3], (StatusBinding2) bindings[4], (ImageView) bindings[8]);
        dirtyFlags = -1;
        rootLayout.setTag(null);
        // Includes are null-checked here, but aN, ag, ba and E dereference all four without
        // checks, so each must be present.
        ViewDataBinding viewDataBinding = this.secondIconBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.firstIconBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.statusBinding;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding viewDataBinding4 = this.nameBinding;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Own bits are checked under the lock, then the includes in the order stub, card, image, text,
     * stopping at the first that is pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstIconBinding.hasPendingBindings() || this.secondIconBinding.hasPendingBindings() || this.statusBinding.hasPendingBindings() || this.nameBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setting 16 replaces any pending bits. Each include is then reset before bH.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L;
        }
        firstIconBinding.invalidateAll();
        secondIconBinding.invalidateAll();
        statusBinding.invalidateAll();
        nameBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        return true;
    }

    /**
     * The superclass gets the owner first, then each include in the ag order.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstIconBinding.setLifecycleOwner(lifecycleOwner);
        secondIconBinding.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
        nameBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0 counts. Example: changeId 2 with fieldId 0 sets bit 4. Anything else returns
     * false without touching the flags.
     */
    @Override
    public final boolean onFieldChange(int changeId, Object object, int fieldId) {
        switch (changeId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                return onItemChanged(fieldId);
            case 2:
                return onFooterChanged(fieldId);
            case 3:
                return onHeaderChanged(fieldId);
            default:
                return false;
        }
    }

    public final boolean onItemChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onFooterChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onHeaderChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * All bits are cleared without writing to views, then al runs on each include in the ag order.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.firstIconBinding);
        executeBindingsOn(this.secondIconBinding);
        executeBindingsOn(this.statusBinding);
        executeBindingsOn(this.nameBinding);
    }
}

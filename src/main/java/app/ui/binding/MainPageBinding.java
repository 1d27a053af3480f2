package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

/**
 * Binding with five included layouts and five views mapped by id. In aI, changeIds 0 to 4 set
 * dirty bits 1, 2, 4, 8 and 16. Bit 32 is the full refresh set by ag.
 */
public final class MainPageBinding extends MainPageBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        String[] idStrings = {app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{akpxkvga;;7462883"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{akpxkvga:999:4284"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{akpxkvga345299:848"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{akpxkvga778477836"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{akpxkvga3623:27348")};
        ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
        includes = sIncludes;
        // Slot 0 owns the includes. Slots 2 to 6 pair by position with the five layouts and the
        // five id strings, so all three arrays must stay the same length and order.
        sIncludes.setIncludes(0, idStrings, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.dkw, R.layout.dkv, R.layout.dkr, R.layout.dkm, R.layout.dkt});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Views found by id take slots 1 and 7 to 10. With slots 0 and 2 to 6, this fills the 11
        // slots.
        sparseIntArray.put(R.id.kfn, 1);
        sparseIntArray.put(R.id.kgf, 7);
        sparseIntArray.put(R.id.kr9, 8);
        sparseIntArray.put(R.id.ko8, 9);
        sparseIntArray.put(R.id.ko1, 10);
        // The invite page's buttons and lines take slots 11 to 15.
        sparseIntArray.put(R.id.inviteShareLayout, 11);
        sparseIntArray.put(R.id.inviteBindButton, 12);
        sparseIntArray.put(R.id.inviteCopyCodeButton, 13);
        sparseIntArray.put(R.id.inviteMessageText, 14);
        sparseIntArray.put(R.id.inviteRewardRateText, 15);
    }

    public MainPageBinding(View view, DataBindingComponent component) {
        // The layout's views are mapped once and handed to the main constructor.
        this(view, component, ViewDataBinding.mapBindings(component, view, 16, includes, viewIds));
    }

    private MainPageBinding(View view, DataBindingComponent component, Object[] bindings) {
        // The slot order differs from the parameter order: header is slot 5, content 3, footer 2,
        // toolbar 4 and list header 6. The three TextViews come from slots 10, 9 and 8.
        super(component, view, (HeaderBinding9) bindings[5], (ContentBinding7) bindings[3], (FooterBinding7) bindings[2], (ToolbarBinding11) bindings[4], (View) bindings[1], (TextView) bindings[10], (TextView) bindings[9], (ListHeaderBinding5) bindings[6], (TextView) bindings[8], (LinearLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15]);
        this.dirtyFlags = -1;
        // Includes are null-checked here, but aN, ag, ba and E dereference all five without
        // checks, so every include must exist.
        ViewDataBinding viewDataBinding = this.headerBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.contentBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.footerBinding;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.toolbarBinding;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding5 = this.listHeaderBinding;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Own bits are checked under the lock first. The includes are then checked in the order
     * footer, content, toolbar, header, list header, stopping at the first one that is pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings() || this.contentBinding.hasPendingBindings() || this.toolbarBinding.hasPendingBindings() || this.headerBinding.hasPendingBindings() || this.listHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setting 32 discards any bits already pending. Each include is reset before bH.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L;
        }
        footerBinding.invalidateAll();
        contentBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
        listHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        return true;
    }

    /**
     * The superclass receives the owner first, then the five includes in the same order as ag.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        listHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0 sets a bit. Example: changeId 3 with fieldId 0 sets bit 8. A changeId above
     * 4, or any other fieldId, returns false and leaves the flags unchanged.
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
                return onTitleChanged(fieldId);
            case 2:
                return onListChanged(fieldId);
            case 3:
                return onStateChanged(fieldId);
            case 4:
                return onFooterChanged(fieldId);
            default:
                return false;
        }
    }

    public final boolean onTitleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onListChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onFooterChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Clears every bit without updating any view, then calls al on the includes in the same order
     * as ag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.listHeaderBinding);
    }
}

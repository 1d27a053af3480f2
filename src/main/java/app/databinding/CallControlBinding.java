/*
 * Binds the views of a call-control layout and coordinates four included layout bindings: header,
 * item, toolbar and footer. The public constructor has ViewDataBinding.mapBindings fill a 10-slot
 * array using the INCLUDES and VIEW_IDS tables. The private constructor casts those slots into the
 * base-class fields, registers the children, tags the root and starts a full rebind. Change
 * callbacks set one bit per tracked field in dirtyFlags, and executeBindings clears the bits and
 * re-runs every child. invalidateAll, hasPendingBindings and setLifecycleOwner also fan out to all
 * four children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;

import com.meldedor.videocall.R;

public final class CallControlBinding extends ControlBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit set guarded by synchronized (this): bits 1, 2, 4 and 8 mark changes to local fields 0 to
     * 3, bit 16 marks a full invalidation, and zero means nothing is pending.
     */
    public long dirtyFlags;

    public CallControlBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, INCLUDES, VIEW_IDS));
    }

    private CallControlBinding(DataBindingComponent component, View v, Object[] object) {
        // Slot numbers must match INCLUDES and VIEW_IDS below: slots 3 to 6 hold the included
        // header, item, toolbar and footer bindings, slots 2, 7, 8 and 9 the views listed in
        // VIEW_IDS, and slot 1 the inner ConstraintLayout.
        super(component, v, (ConstraintLayout) object[1], (ItemBinding) object[4],
                (View) object[8], (View) object[9], (HeaderBinding3) object[3],
                (ToolbarBinding) object[5], (FooterBinding) object[6], (View) object[2],
                (TextView) object[7]);
        // Starts with every bit set until invalidateAll at the end of the constructor replaces it
        // with the single full-rebind bit.
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        // Each included binding gets this binding as its container
        ViewDataBinding item = this.itemBinding;
        if (item != null) {
            setContainedBinding(item);
        }
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ((ConstraintLayout) v).setTag(null);
        ViewDataBinding footer = this.footerBinding;
        if (footer != null) {
            setContainedBinding(footer);
        }
        v.setTag(R.id.dataBinding, this);
        // invalidateAll calls each child binding without a null check, so all four included
        // bindings must be present by this point.
        invalidateAll();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // Declares the one layout included directly under slot 0; its binding goes into slot 6 and
        // is inflated from R.layout.dp4.
        INCLUDES.setIncludes(0, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{aykvjftcyankuva3:95466467")}, new int[]{6}, new int[]{R.layout.dp4});
        // The three layouts included inside the ConstraintLayout at slot 1 fill slots 3, 4 and 5
        // in order, paired by position with the three layout resources.
        INCLUDES.setIncludes(1, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{aykvjftcyankuva33337:6776"),
                        StringTable.MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{aykvjftcyankuva8:4447248"),
                        StringTable.MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{aykvjftcyankuva77;325359")}, new int[]{3, 4, 5}, new int[]{R.layout.dp0, R.layout.dp6, R.layout.dp5});
        // Maps plain view ids to the slot mapBindings stores each view in.
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        viewIds.put(R.id.kgc, 2);
        viewIds.put(R.id.kkg, 7);
        viewIds.put(R.id.iw3, 8);
        viewIds.put(R.id.iwb, 9);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 1 here directly, while ids 1 to 3 delegate to a handler. Any
        // fieldId other than 0, or a local id above 3, returns false. For example,
        // onFieldChange(2, obj, 0) reaches onChangeToolbarBinding and sets bit 4.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId == 1) {
            return onChangeItemBinding(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeToolbarBinding(fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeFooterBinding(fieldId);
    }

    public final boolean onChangeItemBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeToolbarBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flags are cleared before the children run, so a change reported while they execute sets
        // a fresh bit and stays pending.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.itemBinding);
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.headerBinding.invalidateAll();
        this.itemBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this binding has any flag set or if any of the four children still has
        // pending work, stopping at the first hit.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return this.footerBinding.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as set without storing the value.
        return true;
    }
}

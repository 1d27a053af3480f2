/*
 * Binds a dialog layout made of a banner, a search bar and a message binding plus a RecyclerView
 * and plain views, on the LayoutBindingBase base class. The public constructor fills an 8-slot
 * array with mapBindings. The private one passes the slots to the base class, registers the three
 * included bindings and starts a full rebind. Changes to local fields 0 to 2 set bits 1, 2 and 4
 * of dirtyFlags, and invalidateAll sets bit 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.StringTable;

import com.meldedor.videocall.R;

public final class DialogBinding extends LayoutBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public DialogBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, INCLUDES, VIEW_IDS));
    }

    private DialogBinding(DataBindingComponent component, View v, Object[] object) {
        // Slots 3, 4 and 5 receive the search bar, message and banner bindings declared in
        // INCLUDES. Slots 2, 6 and 7 receive the views from VIEW_IDS, and slot 1 the inner
        // ConstraintLayout.
        super(component, v, (ConstraintLayout) object[1], (View) object[6], (BaseBannerBinding) object[5],
                (RecyclerView) object[7], (View) object[2], (SearchBarBinding) object[3],
                (MessageBinding) object[4]);
        this.dirtyFlags = -1L;
        // root is the ConstraintLayout from slot 1; its tag and the outer view's tag are cleared
        // before this binding is stored under R.id.dataBinding.
        this.root.setTag(null);
        // Each included binding gets this binding as its container
        ViewDataBinding banner = this.header;
        if (banner != null) {
            setContainedBinding(banner);
        }
        ((ConstraintLayout) v).setTag(null);
        ViewDataBinding searchBar = this.footerBinding;
        if (searchBar != null) {
            setContainedBinding(searchBar);
        }
        ViewDataBinding message = this.headerBinding;
        if (message != null) {
            setContainedBinding(message);
        }
        v.setTag(R.id.dataBinding, this);
        // All three included bindings are used without null checks from here on, so each must have
        // been found.
        invalidateAll();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // Two layouts included directly under slot 0 go to slots 3 and 4; the third, included
        // inside the ConstraintLayout at slot 1, goes to slot 5.
        INCLUDES.setIncludes(0, new String[]{StringTable.MediaHelper.decodeText(
                        "gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua39373;4:;8"),
                        StringTable.MediaHelper.decodeText(
                                "gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua395;842442")}, new int[]{3, 4}, new int[]{R.layout.dl_, R.layout.dl3});
        INCLUDES.setIncludes(1, new String[]{StringTable.MediaHelper.decodeText(
                        "gzvtcevakpenwfgacevkxkv{aoqpvjauvcvwua372;;4:23;")}, new int[]{5}, new int[]{R.layout.dl9});
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        viewIds.put(R.id.kgc, 2);
        viewIds.put(R.id.iw9, 6);
        // Slot 7 holds the RecyclerView passed to the base class.
        viewIds.put(R.id.k80, 7);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 sets bit 1 itself, id 1 routes to the search bar handler (bit 2) and id 2 to the
        // banner handler (bit 4). Any other id, or a fieldId other than 0, returns false. A search
        // bar change followed by a banner change leaves dirtyFlags at 6 until executeBindings
        // clears it.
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
            return onChangeSearchBarBinding(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeBannerBinding(fieldId);
    }

    public final boolean onChangeSearchBarBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeBannerBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing first means a change reported while the children execute leaves a bit set that
        // hasPendingBindings will see.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.header);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the first bit above the three field bits, marking a full invalidation.
            this.dirtyFlags = 8;
        }
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return this.header.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner goes to the base class and to all three included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set; the value is not stored.
        return true;
    }
}

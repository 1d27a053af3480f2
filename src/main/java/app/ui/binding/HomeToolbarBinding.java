/*
 * Wraps an inflated layout whose root holds three included child bindings, a RecyclerView and text
 * views, and keeps them in step with the Android data binding runtime. The constructor maps views
 * into eight slots using the INCLUDES and VIEW_IDS tables built in the static block. It then
 * registers each included binding with this parent, tags the root and triggers a first rebind.
 * mDirtyFlags, guarded by synchronizing on this, records what changed: onFieldChange and its
 * helpers set bits, invalidateAll replaces them, and executeBindings clears them before forwarding
 * to the children. No variable of its own is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.StringTable;
import com.meldedor.videocall.R;

public final class HomeToolbarBinding extends RoomListBinding   {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts with all bits set so the binding counts as pending until its first executeBindings.
     * Bit 8 means full invalidation; bits 1, 2 and 4 mark changes reported by the three included
     * bindings.
     */
    public long mDirtyFlags = -1L;
    public HomeToolbarBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // mapBindings fills an eight-slot array, with slot 0 as the root, placing views and
        // included bindings at the indexes given by INCLUDES and VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, INCLUDES, VIEW_IDS));
    }

    private HomeToolbarBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[1], (TextView) bindings[7], (ItemFrameBinding2) bindings[3],
                (RecyclerView) bindings[5], (ItemTagBinding) bindings[2], (ItemListFooterBinding) bindings[4]);
        // The plain tags on the mapped layout views are cleared here; the root view instead
        // receives this binding under R.id.dataBinding further down.
        this.rootLayout.setTag((Object)null);
        ViewDataBinding includeHeader = this.headerBinding;
        if (includeHeader != null) {
            // Registering the child as contained lets its change notifications reach this parent's
            // onFieldChange; the null check skips a slot that mapping left empty.
            setContainedBinding(includeHeader);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        ViewDataBinding footerBinding = this.footerItemBinding;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        ViewDataBinding includeInfo = this.footerBinding;
        if (includeInfo != null) {
            setContainedBinding(includeInfo);
        }
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty bits and asks for a rebind, so the first executeBindings runs even before
        // any change.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are reset under the lock and no bit is read, because this binding has no
        // expressions of its own; the only work is running each included binding.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.footerItemBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own dirty bits first under the lock, then asks each child in turn, stopping
        // at the first that has pending work.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.footerItemBinding.hasPendingBindings()) {
            return true;
        } else if (this.headerBinding.hasPendingBindings()) {
            return true;
        } else if (this.footerBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier change bits are replaced by the single
            // full-invalidation bit 8. The children are invalidated as well before requestRebind
            // schedules executeBindings.
            this.mDirtyFlags = 8L;
        }

        this.footerItemBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which registered child reported a change. Only fieldId 0 marks
        // this binding dirty and returns true; any other field returns false and leaves the flags
        // alone. Example: slot 1 with fieldId 0 ORs in bit 2.
        switch(localFieldId) {
            case 0:
                 ItemTagBinding includeInfo = (ItemTagBinding)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }
                return false;
            case 1:
                 ItemFrameBinding2 includeHeader = (ItemFrameBinding2)object;
                return this.onChangeIncludeHeader(fieldId);
            case 2:
                 ItemListFooterBinding footerBinding = (ItemListFooterBinding)object;
                return this.onChangeFooterBinding(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same lifecycle owner as this parent, so any LiveData they observe
        // follows the same lifecycle.
        this.footerItemBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id, returning true without storing the value.
        return true;
    }

    public final boolean onChangeIncludeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        // These are the tags of the two layouts included directly in the root view; with the
        // arrays below they go to slots 2 and 3. The next call places the single include inside
        // the view at slot 1 into slot 4.
        String[] layouts = {StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdao{adcia33676;;62"),
                StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdao{adcia3883934969")};
        INCLUDES.setIncludes(0, layouts, new int[]{2, 3}, new int[]{R.layout.mf8, R.layout.mf9});
        String[] layouts1 = {StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdao{adcia333::34887")};
        INCLUDES.setIncludes(1, layouts1, new int[]{4}, new int[]{R.layout.mf1});
        // Views with these ids fill slots 5 to 7, after the included layouts.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ij1, 5);
        VIEW_IDS.put(R.id.iay, 6);
        VIEW_IDS.put(R.id.ij2, 7);
    }

}

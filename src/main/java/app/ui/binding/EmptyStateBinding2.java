/*
 * Binds a screen whose root ConstraintLayout includes three child layouts and four views found by
 * id, and hands all binding work to those child bindings. The constructor maps all eight views in
 * one mapBindings pass, gives them to SearchBarBinding3, registers each non-null child as
 * contained, then marks everything dirty. dirtyFlags keeps bit 1, 2 or 4 for a change in one child
 * and bit 8 for a full invalidation. onFieldChange sets these bits, hasPendingBindings reads them
 * before asking the children, and executeBindings clears them before running the children, each
 * under the instance lock.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

public final class EmptyStateBinding2 extends SearchBarBinding3 {
    /**
     * Built once in the static block: the three layouts included under the root (slot 0) land in
     * binding slots 1 to 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Lets mapBindings put the views with these ids into slots 4 to 7.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Pending-change bits, read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    public EmptyStateBinding2(View view, DataBindingComponent bindingComponent) {
        // Eight slots: root at 0, included layouts at 1 to 3, id-mapped views at 4 to 7, one past
        // the highest index the constructor casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }

    // Maps the views once and hands the same bindings to the base class
    private EmptyStateBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Group) bindings[7], (SearchHeaderBinding) bindings[1], (SearchFooterBinding) bindings[2], (ResultsBinding) bindings[3], (View) bindings[4], (TextView) bindings[5]);
        // Every bit set for now; invalidateAll at the end replaces this with 8.
        this.dirtyFlags = -1L;
        TextView emptyText = (TextView) bindings[6];
        ViewDataBinding headerBinding = this.searchHeaderBinding;
        if (headerBinding != null) {
            // Makes this binding the child's container, so a rebind the child requests is routed
            // through this binding.
            setContainedBinding(headerBinding);
        }
        ViewDataBinding footerBinding = this.searchFooterBinding;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding results = this.resultsBinding;
        if (results != null) {
            setContainedBinding(results);
        }
        // Lets DataBindingUtil.getBinding(view) return this instance.
        view.setTag(R.id.dataBinding, this);
        // Must come after super, because it calls invalidateAll on all three child bindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so a change that arrives while they execute sets a
            // new bit and is picked up by the next pass instead of being wiped.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.searchHeaderBinding);
        executeBindingsOn(this.resultsBinding);
        executeBindingsOn(this.searchFooterBinding);
    }

    public final boolean onEmptyStateChanged(int i) {
        // Reached for localFieldId 2. Only fieldId 0, a change of the whole object, counts:
        // fieldId 0 sets bit 4, while fieldId 3 returns false and leaves the flags alone.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onSummaryChanged(int i) {
        // Reached for localFieldId 1; fieldId 0 sets bit 2, and any other id returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock. Only when none are set are the children
            // asked, in header, results, footer order, stopping at the first true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.searchHeaderBinding.hasPendingBindings() || this.resultsBinding.hasPendingBindings() || this.searchFooterBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so earlier change bits such as 2|4 are replaced by the
            // single full-rebind bit 8.
            this.dirtyFlags = 8L;
        }
        this.searchHeaderBinding.invalidateAll();
        this.resultsBinding.invalidateAll();
        this.searchFooterBinding.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 sets bit 1 itself, 1 goes to onSummaryChanged (bit 2),
        // 2 goes to onEmptyStateChanged (bit 4), and any other id returns false.
        if (localFieldId == 0) {
            SearchFooterBinding footer = (SearchFooterBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        if (localFieldId == 1) {
            SearchHeaderBinding header = (SearchHeaderBinding) object;
            return onSummaryChanged(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        ResultsBinding results = (ResultsBinding) object;
        return onEmptyStateChanged(fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the same owner to all three children after this binding.
        super.setLifecycleOwner(owner);
        this.searchHeaderBinding.setLifecycleOwner(owner);
        this.resultsBinding.setLifecycleOwner(owner);
        this.searchFooterBinding.setLifecycleOwner(owner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Declares no variables; every id is reported as handled and the value is not stored.
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES = includes;
        // The root (slot 0) includes three layouts at slots 1, 2 and 3, paired in order with the
        // three layout resources.
        includes.setIncludes(0, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtaswgt{a5;62;4388"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtaswgt{a3;:4:39229"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtaswgt{a442;8;;;9")}, new int[]{1, 2, 3}, new int[]{R.layout.do0, R.layout.dny, R.layout.do2});
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        // These fill slots 4 to 7, matching the constructor's casts: View, TextView, TextView,
        // Group.
        viewIds.put(R.id.kg7, 4);
        viewIds.put(R.id.tvCancel, 5);
        viewIds.put(R.id.tvEmpty, 6);
        viewIds.put(R.id.j8k, 7);
    }
}

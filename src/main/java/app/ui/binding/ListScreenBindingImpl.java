/*
 * Binds a screen layout of two ConstraintLayouts, a RecyclerView and two included sub-layouts, and
 * drives the two included bindings as children. Views are mapped once in the constructor, the
 * included bindings are adopted, and invalidateAll requests the first rebind. Later, onFieldChange
 * records child changes as bits in mDirtyFlags, while executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner fan out to both children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.StringTable;

import com.meldedor.videocall.R;

public final class ListScreenBindingImpl extends ListScreenBinding
{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        // Five binding slots; setIncludes places one include under the view in slot 0 and another
        // under the view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        final String[] array = new String[1];
        array[0] = StringTable.decode("gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema987798:75");
        // The include under slot 0 fills slot 2 from R.layout.dqu; the next call puts the include
        // under slot 1 into slot 3 from R.layout.dqq.
        ListScreenBindingImpl.sIncludes.setIncludes(0, array, new int[] { 2 }, new int[] { R.layout.dqu });
        final String[] array2 = new String[1];
        array2[0] = StringTable.decode("gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema849:8765");
        ListScreenBindingImpl.sIncludes.setIncludes(1, array2, new int[] { 3 }, new int[] { R.layout.dqq });
        (sViewsWithIds = new SparseIntArray()).put(R.id.k8g, 4);
    }
    
    public ListScreenBindingImpl(final View view, final androidx.databinding.DataBindingComponent bindingComponent) {
        // sViewsWithIds sends the view with id R.id.k8g to slot 4, the one later cast to
        // RecyclerView.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, ListScreenBindingImpl.sIncludes, ListScreenBindingImpl.sViewsWithIds));
    }
    
    // The layout's views are mapped once, before the base constructor runs.
    private ListScreenBindingImpl(final View view, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slots 0 and 1 are the two ConstraintLayouts, slot 4 the RecyclerView, slot 3 the
        // TitleBinding2 include and slot 2 the TextBaseBinding4 include.
        super(bindingComponent, view, (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[0], (RecyclerView)bindings[4], (TitleBinding2)bindings[3], (TextBaseBinding4)bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object)null);
        this.headerLayout.setTag((Object)null);
        final ViewDataBinding titleBinding = this.titleBinding;
        if (titleBinding != null) {
            // Adopting each include as a contained binding makes its rebind requests go through
            // this parent.
            setContainedBinding(titleBinding);
        }
        final ViewDataBinding footerBinding = this.footerBinding;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.titleBinding);
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id 0 sets bit 0x1 and local id 1 sets 0x2 via onChangeTitleBinding, each only when
        // fieldId is 0; other ids return false.
        if (localFieldId == 0) {
            // footer include changed
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 1) {
            return this.onChangeTitleBinding(fieldId);
        }
        return false;
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.footerBinding.hasPendingBindings() || this.titleBinding.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses 0x4, the bit after the two child bits.
            this.mDirtyFlags = 4L;
        }
        this.footerBinding.invalidateAll();
        this.titleBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
    
    public final boolean onChangeTitleBinding(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.footerBinding.setLifecycleOwner(owner);
        this.titleBinding.setLifecycleOwner(owner);
    }
}

/*
 * Binds a layout with a root ConstraintLayout, a SwipeRefreshLayout, a plain View, an included
 * tabs layout and a ViewPager2. The public constructor maps the root into a five-slot component
 * array from the static include table and id map. The private constructor then passes the slots to
 * the superclass and attaches the tabs binding as a child. A single dirty-flag word, changed only
 * under a lock on this, is set by invalidateAll and onFieldChange and cleared by executeBindings,
 * which then runs the tabs binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.meldedor.videocall.R;

public final class SwipeViewPagerBinding extends SwipeRefreshTabsBinding {
    /**
     * Five slots, as passed to mapBindings; slot 3 is the included tabs binding.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIds;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1L;
    public SwipeViewPagerBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
    }
    private SwipeViewPagerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] components) {
        super(bindingComponent, root
            , (View) components[2]
            , (SwipeRefreshLayout) components[1]
            , (IncludedTabBinding) components[3]
            , (ViewPager2) components[4]
            );
        ((ConstraintLayout) components[0]).setTag(null);
        // refreshLayout is read from the superclass field already assigned from slot 1; its
        // mapping tag is cleared like the root's.
        this.refreshLayout.setTag(null);
        // Makes this binding the container of the tabs binding, so the tabs are refreshed within
        // this binding's pass.
        if (this.tabsBinding != null) {
            setContainedBinding(this.tabsBinding);
        }
        // Lets the library find this binding from the root view rather than inflating a new one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is set only by tabs field changes.
                dirtyFlags = 0x2L;
        }
        // Cascades the refresh into the included tabs layout.
        tabsBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are found clear.
        if (tabsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true, storing nothing.
        return true;
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the tabs binding on the same lifecycle owner as this binding.
        tabsBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the tabs binding. Its field 0 sets bit 0x1 and returns true, and every
        // other combination returns false.
        switch (localFieldId) {
            case 0 : {
                IncludedTabBinding tabs = (IncludedTabBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are reset before the tabs execute, so changes made during execution schedule
            // another pass.
            dirtyFlags = 0L;
        }
        executeBindingsOn(tabsBinding);
    }
    static {
        String[] notchIds = new String[1];
        char[] chars = new char[48];
        // The bound 48 must match the literal's length.
        for (int i = 0; i < 48; i++) {
            int charAt = "gzvtcevakpenwfgahtciogpvavcdarctv{ax4a377788387;".charAt(i);
            // Only characters in the range 33..127 are remapped; the rest pass through.
            if (charAt <= 127 && charAt >= 33) {
                int shifted = textcodec.CharRotation.rotate(charAt, -33, 2, 94);
                // A negative rotate result is wrapped by adding 94 before the 33 offset is
                // restored.
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[i] = (char) charAt;
        }
        notchIds[0] = new String(chars);
        // Registers, on component 0 (the root ConstraintLayout), one include whose binding fills
        // slot 3 from R.layout.mf7.
        includes.setIncludes(0, notchIds, new int[]{3}, new int[]{R.layout.mf7});
    }
    static {
        // The plain View goes to slot 2 and the ViewPager2 to slot 4.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iq5, 2);
        viewIds.put(R.id.d67, 4);
    }
}

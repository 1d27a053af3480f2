/*
 * Binds the main screen layout, which has a constraint root, an included tab bar layout, a
 * ViewPager2 and an ImageView, and it holds no variables of its own. mapBindings fills a four-slot
 * array using the static tables. The constructor hands the typed views to MainActivityBinding and
 * adopts the tab binding as a child. Each rebind, invalidation, pending check and lifecycle owner
 * update is passed down to the tab binding, and dirtyFlags is read and written only inside
 * synchronized blocks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import arithmetic.RotationHelper;

import com.meldedor.videocall.R;

public final class PagerBinding4 extends MainActivityBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;


    public long dirtyFlags;

    public PagerBinding4(View view, DataBindingComponent bindingComponent) {
        // The four slots are 0 for the root, 1 for the included tabs, 2 for the pager and 3 for
        // the image, and the casts below depend on this order.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PagerBinding4(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (ImageView) bindings[3],
                (TabsIncludeBinding) bindings[1],
                (ViewPager2) bindings[2]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (tabsBinding != null) {
            // Becoming the container routes tab binding changes to onFieldChange as local field 0.
            setContainedBinding(tabsBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /*
    设置需要迭包含的组件
     */
    static {
        sIncludes = new IncludedLayouts(4);
        String[] temStrings = new String[1];
        char[] charArrays = new char[42];
        // Printable characters are shifted and wrapped into the range 33 to 126 in the same way as
        // the other included layout name; any other characters pass through unchanged.
        for (int i = 0; i < 42; i++) {
            int baseTem = "gzvtcevakpenwfgacevkxkv{ahqnnqya3;7827;858".charAt(i);
            if (baseTem <= 127 && baseTem >=33) {
                int shifted = RotationHelper.sumMod(baseTem, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charArrays[i] = (char) (shifted + 33);
            }
            else charArrays[i] =  (char) baseTem;
        }
        temStrings[0] = new String(charArrays);
        // Root index 0 contains one include, stored in slot 1 and inflated from R.layout.dk9.
        sIncludes.setIncludes(0, temStrings, new int[] {1}, new int[] {R.layout.dk9});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d66, 2);
        sViewsWithIds.put(R.id.jde, 3);
    }

    /**
     * 实际更新
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are reset before the tab binding runs, so a change reported while it
            // executes stays recorded.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(tabsBinding);
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here.
        if (tabsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Invalidation replaces the constructor's -1 with the single bit 0x2 and then asks the
            // tabs to rebind.
            this.dirtyFlags = 0x00000002L;
        }
        tabsBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the tab binding observe lifecycle-aware data against the
        // same owner.
        tabsBinding.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * 值改变回调
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabsBinding((TabsIncludeBinding) obj, fieldId);
            default: break;
        }
        return false;
    }

    private boolean onChangeTabsBinding( final TabsIncludeBinding TabsBinding, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized (this) {
                    // With 0x2 already set, this change makes the flags 0x3; any unknown field id
                    // returns false and leaves the flags alone.
                    this.dirtyFlags |= 0x00000001L;
                }
                return true;
            }
            default: break;
        }
        return false;
    }

    /**
     * 设置变量值
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }


}

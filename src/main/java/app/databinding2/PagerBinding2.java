/*
 * Concrete MainTabBinding that maps the root ConstraintLayout into a header, content and footer
 * included binding plus an image, a divider and a ViewPager2, then links the three includes as
 * child bindings. Child change callbacks set one bit each in dirtyFlags (header 1, footer 2,
 * content 4) and invalidateAll uses bit 8. executeBindings has no expressions of its own. It
 * clears the bits and runs each child's pending bindings in header, content, footer order.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.crypto.StringTable;
import com.meldedor.videocall.R;

public final class PagerBinding2 extends MainTabBinding {
    /**
     * Seven slots to match the array mapBindings returns: slot 0 is the root and the rest are
     * filled as the static block lists.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewsWithIds;
    /**
     * The -1 start value never survives construction, since invalidateAll resets it to 8.
     */
    public long dirtyFlags = -1L;

    static {
        // included layouts sit at child indexes 1 to 3, plain views with ids at 4 to 6
        String[] layoutTags = {StringTable.decode("gzvtcevakpenwfgahtciogpvatqqoahcpuatcpma4274674;:8"),
                StringTable.decode("gzvtcevakpenwfgahtciogpvatqqoahcpuatcpma6:8524;56"),
                StringTable.decode("gzvtcevakpenwfgahtciogpvatqqoahcpuatcpma897653:4;")};
        // The three tag strings pair up by position with slots 1, 2 and 3 and with the three
        // layout ids.
        includedLayouts.setIncludes(0, layoutTags, new int[]{1, 2, 3}, new int[]{R.layout.mcc, R.layout.mcd, R.layout.mc7});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.j7h, 4);
        viewsWithIds.put(R.id.d0y, 5);
        viewsWithIds.put(R.id.d65, 6);
    }

    public PagerBinding2(final View root, DataBindingComponent component) {
        // The mapped array is built first and handed to the private constructor, because a
        // constructor must call this or super before any other statement.
        this(root, component, ViewDataBinding.mapBindings(component, root, 7, includedLayouts, viewsWithIds));
    }

    private PagerBinding2(final View root, DataBindingComponent component, Object[] bindings) {
        // Slot 1 is the header, 2 the content and 3 the footer binding; slot 4 is the image, 5 the
        // divider and 6 the pager, and the root itself is passed as the ConstraintLayout.
        super(component, root, (PagerHeaderBinding) bindings[1], (ImageView) bindings[4],
                (ConstraintLayout) root, (ContentBinding2) bindings[2], (FooterBinding2) bindings[3],
                (View) bindings[5], (ViewPager2) bindings[6]);
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }
        // rootLayout is the root view, so this clears the tag mapBindings used while mapping it.
        rootLayout.setTag(null);
        ViewDataBinding content = this.contentBinding;
        if (content != null) {
            setContainedBinding(content);
        }
        ViewDataBinding footer = this.footerBinding;
        if (footer != null) {
            setContainedBinding(footer);
        }
        // Stores this binding on the root view under R.id.dataBinding so the library can look it
        // up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No own expressions, so the bits are discarded rather than tested.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Example: a whole-object change in the footer arrives as localFieldId 1 with fieldId 0
        // and sets bit 2; the same callback with fieldId 5 returns false and leaves dirtyFlags as
        // it was.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ContentBinding2 content = (ContentBinding2) object;
                return onChangeTabSelection(fieldId);
            }
            FooterBinding2 footer = (FooterBinding2) object;
            return onChangeFooter(fieldId);
        }
        PagerHeaderBinding header = (PagerHeaderBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Children are asked in header, content, footer order, stopping at the first with pending
        // work.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so child bits set earlier are dropped; the children are
            // invalidated one by one right after.
            dirtyFlags = 8L;
        }
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        footerBinding.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Handles local field 1, the footer binding, with bit 2.
     */
    public final boolean onChangeFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, the content binding that holds the TabLayout, with bit 4.
     */
    public final boolean onChangeTabSelection(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Maps an eight-slot layout onto GiftPanelBaseBinding and keeps its three included bindings in
 * step with it. Static tables place the includes at slots 1 to 3 inside the root and four views
 * found by id at slots 4 to 7. The constructor passes those slots to the superclass, registers the
 * includes as contained and tags the root. Child changes set bits in mDirtyFlags through
 * onFieldChange, and invalidateAll sets bit 8 and schedules a rebind. executeBindings clears the
 * flags and runs the three children, because the layout has no expressions of its own.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class GiftPanelBinding3 extends GiftPanelBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 to 3 are its includes, and 4 to 7 are the views found by
        // id. The same count of 8 goes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);

        String[] strArr = {app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{awugtaf{pcokeaujqya423474:;;;"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{awugtaf{pcokeaujqya329;24295"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{awugtaf{pcokeaujqya;42:82926")};
        // The three includes sit directly in the root, container slot 0. Because tags, slots and
        // layouts are parallel arrays, R.layout.dem fills slot 1, det fills slot 2 and dev fills
        // slot 3.
        sIncludes.setIncludes(0, strArr, new int[]{1, 2, 3}, new int[]{R.layout.dem, R.layout.det, R.layout.dev});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.d64, 4);
        sparseIntArray.put(R.id.jdh, 5);
        sparseIntArray.put(R.id.kl2, 6);
        sparseIntArray.put(R.id.j_r, 7);
    }

    /**
     * All bits stay set until the constructor's invalidateAll stores 8. Bits 1, 2 and 4 mark
     * changes from local fields 0, 1 and 2.
     */
    public long mDirtyFlags = -1L;

    public GiftPanelBinding3(View root, androidx.databinding.DataBindingComponent dataBindingComponent) {
        this(root, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GiftPanelBinding3(View root, androidx.databinding.DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 2 becomes includeA, slot 3 includeB and slot 1 includeC, so the include letters do
        // not follow slot order. Slot 7 is the SVGA view, 5 the image, 6 the text and 4 the pager.
        super(dataBindingComponent, root, (SVGAImageView) bindings[7], (ImageView) bindings[5], (ImageItemBinding2) bindings[2], (ProgressBinding) bindings[3], (ListItemBinding2) bindings[1], (TextView) bindings[6], (ViewPager2) bindings[4]);
        ViewDataBinding viewDataBinding = this.includeA;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding2 = this.includeB;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.includeC;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        // Tagging the root lets DataBindingUtil.getBinding return this object. invalidateAll runs
        // last because it touches every include.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Handles local field 2, the ProgressBinding in includeB. fieldId 0 marks bit 4, and any other
     * id returns false.
     */
    public final boolean onChangeIncludeB(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Handles local field 1, the ListItemBinding2 in includeC. fieldId 0 marks bit 2, and any
     * other id returns false.
     */
    public final boolean onChangeIncludeC(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing before the children run means that a change they report during the pass stays
        // pending for the next one.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includeC);
        executeBindingsOn(this.includeA);
        executeBindingsOn(this.includeB);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own dirty bits first, then each include in executeBindings order, and returns
        // at the first pending one.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeC.hasPendingBindings()) {
            return true;
        }
        if (this.includeA.hasPendingBindings()) {
            return true;
        }
        if (this.includeB.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so bit 8 replaces any per-include bits.
            this.mDirtyFlags = 8L;
        }
        this.includeC.invalidateAll();
        this.includeA.invalidateAll();
        this.includeB.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includeC.setLifecycleOwner(owner);
        this.includeA.setLifecycleOwner(owner);
        this.includeB.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ProgressBinding progressBinding = (ProgressBinding) object;
                return onChangeIncludeB(fieldId);
            }
            ListItemBinding2 listItemBinding = (ListItemBinding2) object;
            return onChangeIncludeC(fieldId);
        }
        ImageItemBinding2 imageItemBinding = (ImageItemBinding2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}

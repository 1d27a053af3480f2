/*
 * Binds a layout whose root ConstraintLayout directly holds four included child layouts, one image
 * view and three text views, and has no variables of its own. The constructor casts the nine slots
 * from mapBindings, adopts all four includes as children, tags the root with itself and requests a
 * full rebind. The dirtyFlags mask gets bit 1, 2, 4 or 8 when a child reports a change through
 * onFieldChange, and 16 from invalidateAll. executeBindings clears the mask and runs the children
 * in this order: bodyText, footerText, iconImage, headerLayout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class MultiLayoutBinding extends HeaderBinding8 {
    /**
     * Nine slots: 0 is the root, 1 to 4 are includes that all sit in slot 0, and 5 to 8 are views
     * looked up by id.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 is the BodyInclude child, 2 ItemDividerBinding, 4 ItemIconBinding, 8 FooterInclude and
     * 16 a full rebind.
     */
    public long dirtyFlags;

    public MultiLayoutBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private MultiLayoutBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] objects) {
        // Slots go to the parent in this order: 4 divider, 6, 7 and 8 text views, 2 footer, 3
        // body, 1 icon, 5 image.
        super(bindingComponent, root, (ItemDividerBinding)objects[4], (AppCompatTextView)objects[6], (AppCompatTextView)objects[7], (AppCompatTextView)objects[8], (FooterInclude)objects[2], (BodyInclude)objects[3], (ItemIconBinding)objects[1], (AppCompatImageView)objects[5]);
        // Every bit is set here, then invalidateAll below leaves only 16.
        this.dirtyFlags = -1L;
        ViewDataBinding headerLayout = this.headerLayout;
        if (headerLayout != null) {
            setContainedBinding(headerLayout);
        }

        ((ConstraintLayout)objects[0]).setTag(null);
        ViewDataBinding footerInclude = this.footerText;
        if (footerInclude != null) {
            setContainedBinding(footerInclude);
        }

        ViewDataBinding bodyInclude = this.iconImage;
        if (bodyInclude != null) {
            setContainedBinding(bodyInclude);
        }

        ViewDataBinding sideInclude = this.bodyText;
        if (sideInclude != null) {
            setContainedBinding(sideInclude);
        }

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared first, so a child change reported during the calls below is not wiped out by
            // this pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.bodyText);
        executeBindingsOn(this.footerText);
        executeBindingsOn(this.iconImage);
        executeBindingsOn(this.headerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Stops at the first child with pending work; if none has any, the result is false.
        if (this.bodyText.hasPendingBindings()) return true;
        if (this.footerText.hasPendingBindings()) return true;
        if (this.iconImage.hasPendingBindings()) return true;
        if (this.headerLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 16 discards any single-child bits; the children are then invalidated one
            // by one before the rebind is requested.
            this.dirtyFlags = 16L;
        }
        this.bodyText.invalidateAll();
        this.footerText.invalidateAll();
        this.iconImage.invalidateAll();
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each of the four children receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.bodyText.setLifecycleOwner(lifecycleOwner);
        this.footerText.setLifecycleOwner(lifecycleOwner);
        this.iconImage.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int bindingNumber) {
        // Index 0 breaks out and is handled after the switch. For example, index 3 with
        // bindingNumber 0 calls markOptionDirty, sets bit 8 and returns true; any other
        // bindingNumber gives false.
        switch (index) {
            default: {
                return false;
            }
            case 3: {
                FooterInclude changedFooter = (FooterInclude)observable;
                return this.markOptionDirty(bindingNumber);
            }
            case 2: {
                ItemIconBinding itemIconBinding = (ItemIconBinding)observable;
                return this.markThirdDirty(bindingNumber);
            }
            case 1: {
                ItemDividerBinding itemDividerBinding = (ItemDividerBinding)observable;
                return this.markFirstDirty(bindingNumber);
            }
            case 0: break;
        }
        BodyInclude changedBody = (BodyInclude)observable;
        // Only bindingNumber 0, the library's id for all properties, counts; it sets bit 1.
        if (bindingNumber != 0) return false;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 8 for the FooterInclude child at index 3.
     */
    public final boolean markOptionDirty(int bindingNumber) {
        if (bindingNumber == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2 for the ItemDividerBinding child at index 1.
     */
    public final boolean markFirstDirty(int bindingNumber) {
        if (bindingNumber == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4 for the ItemIconBinding child at index 2.
     */
    public final boolean markThirdDirty(int bindingNumber) {
        if (bindingNumber == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // With no variables stored, every id reports success and the value is discarded.
        return true;
    }

    static {
        // Tag text is produced by decodeText when the class loads, before any constructor can call
        // mapBindings.
        String[] includeTags = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiahcuvarc{avkrua3577477499"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiahcuvarc{avkrua3:64;6:33:"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiahcuvarc{avkrua3;56963838"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiahcuvarc{avkrua927234289")};
        // The four tags, slots and layouts pair by position: dvo in slot 1, dvp in 2, dvi in 3,
        // dvr in 4, all inside slot 0.
        MultiLayoutBinding.includes.setIncludes(0, includeTags, new int[]{1, 2, 3, 4}, new int[]{R.layout.dvo, R.layout.dvp, R.layout.dvi, R.layout.dvr});
        viewIdMap = new SparseIntArray();
        // Views found by id fill slots 5 to 8, matching the casts in the constructor.
        MultiLayoutBinding.viewIdMap.put(R.id.k79, 5);
        MultiLayoutBinding.viewIdMap.put(R.id.irq, 6);
        MultiLayoutBinding.viewIdMap.put(R.id.imt, 7);
        MultiLayoutBinding.viewIdMap.put(R.id.j1f, 8);
    }
}

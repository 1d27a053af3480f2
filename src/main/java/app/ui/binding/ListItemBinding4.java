/*
 * Binds a list item layout with four included child layouts and four plain views inside an inner
 * ConstraintLayout, and keeps no variables of its own. The constructor casts the ten slots from
 * mapBindings to their view and binding types. It adopts each included binding as a child, tags
 * the root with itself and queues a full rebind. Changes are recorded in the dirtyFlags mask: bits
 * 1, 2, 4 and 8 mark single children, and 16 marks a full rebind. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner all visit the four children in the same
 * order: itemBinding, profileBinding, statusText, headerBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class ListItemBinding4 extends ProgressBinding7 {
    /**
     * Ten slots: 0 and 1 are the ConstraintLayouts, 2 to 5 are includes, and 6 to 9 are the plain
     * views found through viewIdMap. The count passed to mapBindings must cover index 9.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 is the ProgressPanelInclude child, 2 InfoPanelInclude, 4 HeaderBarInclude, 8
     * ActionPanelInclude and 16 a full rebind.
     */
    public long dirtyFlags;

    public ListItemBinding4(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    private ListItemBinding4(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] objects) {
        // Slot order: 1 inner layout, 9 Group, 5 header include, 7 image, 2 info include, 8 text,
        // 4 action include, 3 progress include, 6 text; the static block must place views at these
        // same indices.
        super(bindingComponent, root, (ConstraintLayout)objects[1], (Group)objects[9], (HeaderBarInclude)objects[5], (ImageView)objects[7], (InfoPanelInclude)objects[2], (TextView)objects[8], (ActionPanelInclude)objects[4], (ProgressPanelInclude)objects[3], (TextView)objects[6]);
        // All bits start set, then invalidateAll at the end narrows the mask to 16.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        ViewDataBinding panelHeader = this.headerBinding;
        if (panelHeader != null) {
            setContainedBinding(panelHeader);
        }

        ((ConstraintLayout)objects[0]).setTag(null);
        ViewDataBinding panelInfo = this.itemBinding;
        if (panelInfo != null) {
            setContainedBinding(panelInfo);
        }

        ViewDataBinding panelAction = this.statusText;
        if (panelAction != null) {
            setContainedBinding(panelAction);
        }

        ViewDataBinding panelProgress = this.profileBinding;
        if (panelProgress != null) {
            setContainedBinding(panelProgress);
        }

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so a bit set during their work is
            // kept for the next pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.itemBinding);
        executeBindingsOn(this.profileBinding);
        executeBindingsOn(this.statusText);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Returns at the first child that still has work; if no child has any, the result is
        // false.
        if (this.itemBinding.hasPendingBindings()) return true;
        if (this.profileBinding.hasPendingBindings()) return true;
        if (this.statusText.hasPendingBindings()) return true;
        if (this.headerBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces bits 1 to 8 with the single full-rebind bit before every
            // child is also invalidated.
            this.dirtyFlags = 16L;
        }
        this.itemBinding.invalidateAll();
        this.profileBinding.invalidateAll();
        this.statusText.invalidateAll();
        this.headerBinding.invalidateAll();
        // Only schedules a rebind; the views change later, when executeBindings runs.
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
        this.profileBinding.setLifecycleOwner(lifecycleOwner);
        this.statusText.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int bindingNumber) {
        // Index 0 falls out of the switch and is handled after it. For example, index 2 with
        // bindingNumber 0 reaches markFirstDirty, sets bit 4 and returns true; an index above 3
        // returns false without changing anything.
        switch (index) {
            default: {
                return false;
            }
            case 3: {
                ActionPanelInclude actionPanelInclude = (ActionPanelInclude)observable;
                return this.markFourthDirty(bindingNumber);
            }
            case 2: {
                HeaderBarInclude headerBarInclude = (HeaderBarInclude)observable;
                return this.markFirstDirty(bindingNumber);
            }
            case 1: {
                InfoPanelInclude infoPanelInclude = (InfoPanelInclude)observable;
                return this.markSecondDirty(bindingNumber);
            }
            case 0: break;
        }
        // Only bindingNumber 0, the library's id for all properties, sets bit 1; any other number
        // leaves the mask as it is.
        ProgressPanelInclude progressPanelInclude = (ProgressPanelInclude)observable;
        if (bindingNumber != 0) return false;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 2 for the InfoPanelInclude child at index 1.
     */
    public final boolean markSecondDirty(int bindingNumber) {
        if (bindingNumber == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Despite its name, this sets bit 4, which is used for the HeaderBarInclude child at index 2.
     */
    public final boolean markFirstDirty(int bindingNumber) {
        if (bindingNumber == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8 for the ActionPanelInclude child at index 3.
     */
    public final boolean markFourthDirty(int bindingNumber) {
        if (bindingNumber == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // There are no variables, so any id is accepted and the object is ignored.
        return true;
    }

    static {
        String[] includeTags = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaitqwraxqkega42:;766:53")};
        // Slot 5 becomes an include of layout dx0 directly inside slot 0.
        ListItemBinding4.includes.setIncludes(0, includeTags, new int[]{5}, new int[]{R.layout.dx0});
        String[] includeTags2 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaitqwraxqkega4;255:;76"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaitqwraxqkega3;;8659;:6"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaitqwraxqkega55;94:343")};
        // The three tags pair by position with slots 2, 3 and 4 and layouts dx4, dx2 and dx5, all
        // inside slot 1; the three arrays must stay the same length.
        ListItemBinding4.includes.setIncludes(1, includeTags2, new int[]{2, 3, 4}, new int[]{R.layout.dx4, R.layout.dx2, R.layout.dx5});
        viewIdMap = new SparseIntArray();
        // Plain views found by id fill slots 6 to 9, after every include slot.
        ListItemBinding4.viewIdMap.put(R.id.kmx, 6);
        ListItemBinding4.viewIdMap.put(R.id.jh6, 7);
        ListItemBinding4.viewIdMap.put(R.id.kan, 8);
        ListItemBinding4.viewIdMap.put(R.id.j8l, 9);
    }
}

/*
 * Binds a LinearLayout container that includes three child layouts and colors its background from
 * a NumberedIcon's flag. Setting the NumberedIcon (variable 10) marks bit 0x8. executeBindings
 * then picks one of two color resources, calls refresh on the three children and repaints the
 * container. The children's own changes arrive through onFieldChange and are applied by
 * executeBindingsOn, and invalidateAll, hasPendingBindings and setLifecycleOwner forward to all
 * three.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.live.model.NumberedIcon;
import app.crypto.StringTable;

import com.meldedor.videocall.R;

public final class DetailScreenBinding extends LiveMicSimpleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray sViewsWithIds;

    static {
        // Layout index 0, the root, gets two include tags that fill slots 2 and 4.
        String[] decoded = {StringTable.decodeText("gzvtcevakpenwfgakvgoaicogajkuvqt{a743899:;8"), StringTable.decodeText("gzvtcevakpenwfgakvgoaicogajkuvqt{a::5:;7595")};
        sIncludes.setIncludes(0, decoded, new int[]{2, 4}, new int[]{R.layout.mkm, R.layout.mkv});
        // Layout index 1, the FrameLayout in slot 1, holds the third include at slot 3.
        String[] decodedSecond = {StringTable.decodeText("gzvtcevakpenwfgakvgoaicogajkuvqt{a429;66473;")};
        sIncludes.setIncludes(1, decodedSecond, new int[]{3}, new int[]{R.layout.mkt});

        sViewsWithIds = new SparseIntArray();

        // The single id-only view goes to slot 5, which becomes the TextView handed to the
        // superclass.
        sViewsWithIds.put(R.id.kuk, 5);

    }

    /**
     * Bits: 0x1 is the bottom include, 0x2 the side band, 0x4 the top include, 0x8 a new
     * NumberedIcon and 0x10 a full invalidate. 0x20 and 0x40 are set only on the local copy in
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout container;

    public DetailScreenBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        // Six slots: the root, the inner frame, three includes and the id-only text view.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private DetailScreenBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root
                , (TopBinding) bindings[2]
                , (BottomBinding) bindings[4]
                , (SideBinding) bindings[3]
                , (TextView) bindings[5]
        );

        ViewDataBinding _boundTarget;

        // Each include is linked as contained, so it rebinds with this parent.
        _boundTarget = topBinding;
        if (_boundTarget != null) {
            setContainedBinding(_boundTarget);
        }

        _boundTarget = bottomBinding;
        if (_boundTarget != null) {
            setContainedBinding(_boundTarget);
        }

        _boundTarget = sideBinding;
        if (_boundTarget != null) {
            setContainedBinding(_boundTarget);
        }


        this.container = (LinearLayout) _root;
        this.container.setTag(null);

        ((FrameLayout) bindings[1]).setTag(null);

        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 alone passes the 0x18 mask in executeBindings, so a full invalidate recomputes
            // the color and refreshes the children.
            dirtyFlags = 0x10L;
        }
        topBinding.invalidateAll();
        sideBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three includes counts as pending here.
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (sideBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            itemModel = (NumberedIcon) variable;
            synchronized (this) {
                // 0x8 marks the new NumberedIcon, and the notify and rebind calls that follow
                // publish it and schedule executeBindings.
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBinding.setLifecycleOwner(lifecycleOwner);
        sideBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a change made during the pass set new bits
            // and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        NumberedIcon itemModel = this.itemModel;
        boolean itemModelFlag = false;
        int containerViewBackgroundColor = 0;

        // Mask 0x18 covers a new NumberedIcon (0x8) and a full invalidate (0x10). A NumberedIcon
        // whose flag is true gives R.color.cr1, and a null model or a false flag gives
        // R.color.ae0. A change inside one include alone, for example 0x4, fails the mask, and
        // only the executeBindingsOn calls below run.
        if ((dirtyFlags & 0x18L) != 0) {
            itemModelFlag =
                itemModel != null ? itemModel.flag : false;

            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= itemModelFlag ? 0x40L : 0x20L;
            }

            // The color id is resolved against the container view's resources.
            containerViewBackgroundColor = ViewDataBinding.getColorFromResource(container, itemModelFlag ? R.color.cr1 : R.color.ae0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The children's refresh runs only when the model changed or on a full invalidate, and
            // always before their pending bindings are executed below.
            topBinding.refresh();
            bottomBinding.refresh();
            sideBinding.refresh();
            container.setBackground(new ColorDrawable(containerViewBackgroundColor));
        }
        // Each include's pending bindings run on every pass, whatever this binding's own flags
        // were.
        executeBindingsOn(topBinding);
        executeBindingsOn(sideBinding);
        executeBindingsOn(bottomBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the bottom include, 1 the side band and 2 the top include; each returns
        // true only for fieldId 0.
        switch (localFieldId) {
            case 0: {
                BottomBinding changedBottom = (BottomBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                SideBandBinding changedSideBand = (SideBandBinding) object;
                return updateSideBandFlag(fieldId);
            }
            case 2: {
                TopBinding changedTop = (TopBinding) object;
                return updateTopFlag(fieldId);
            }
        }
        return false;
    }

    /**
     * A whole-object change (fieldId 0) of the side band sets 0x2, and other ids return false.
     */
    public final boolean updateSideBandFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change (fieldId 0) of the top include sets 0x4, and other ids return false.
     */
    public final boolean updateTopFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}

/*
 * Binds a video room layout built from ten included sub-bindings plus views found by resource id,
 * and keeps their refresh cycle in step. The static tables give mapBindings 22 slots: the root, an
 * inner linear layout, ten includes and ten views found by id. The constructor hands these to the
 * base class, registers each include as contained and forces a first full bind. Each include's
 * change notice sets one dirty bit, 1 inline and 2 up to 512 through the markChanged helpers, and
 * invalidateAll sets 1024. executeBindings binds no values of its own; it clears the flags and
 * runs every include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.meldedor.videocall.R;
import com.meldedor.videocall.internal.widget.textview.CustomImgAndTextView;
import com.opensource.svgaplayer.SVGAImageView;
import app.crypto.StringTable;

public final class VideoRoomBinding extends UserItemBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Mask of pending work: bits 1 through 512 mark changes from the includes in local field slots
     * 0 to 9, and 1024 marks a full invalidation; it is guarded by this object's lock.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Cleared under the lock before the includes run, so a change reported during execution
        // sets a new bit instead of being lost to this clear.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Each include executes in this fixed order, and its own flags decide what it updates.
        executeBindingsOn(this.includeHeader);
        executeBindingsOn(this.includeTop);
        executeBindingsOn(this.includeFooter);
        executeBindingsOn(this.includeExtra);
        executeBindingsOn(this.includeTag);
        executeBindingsOn(this.includeAction);
        executeBindingsOn(this.includeDetail);
        executeBindingsOn(this.includeMedia);
        executeBindingsOn(this.includeLabel);
        executeBindingsOn(this.includeStatus);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field slot n maps to bit 1 << n, so slot 0 gives 1 and slot 9 gives 512; only
        // fieldId 0 counts as a change.
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                // Slot 0, the extra include, is handled inline; an object of the wrong type fails
                // at the cast.
                VideoRoomExtraBinding extra = (VideoRoomExtraBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                VideoRoomTagBinding tag = (VideoRoomTagBinding) object;
                // Slots 1 to 9 go to the helpers named after the slot number; for example a footer
                // change in slot 9 sets bit 512.
                return markChangedOne(fieldId);
            case 2:
                VideoRoomActionBinding action = (VideoRoomActionBinding) object;
                return markChangedTwo(fieldId);
            case 3:
                VideoRoomLabelBinding label = (VideoRoomLabelBinding) object;
                return markChangedThree(fieldId);
            case 4:
                VideoRoomHeaderBinding header = (VideoRoomHeaderBinding) object;
                return markChangedFour(fieldId);
            case 5:
                VideoRoomDetailBinding detail = (VideoRoomDetailBinding) object;
                return markChangedFive(fieldId);
            case 6:
                VideoRoomInfoBinding info = (VideoRoomInfoBinding) object;
                return markChangedSix(fieldId);
            case 7:
                VideoRoomTopBinding top = (VideoRoomTopBinding) object;
                return markChangedSeven(fieldId);
            case 8:
                VideoRoomStatusBinding status = (VideoRoomStatusBinding) object;
                return markChangedEight(fieldId);
            case 9:
                VideoRoomFooterBinding footer = (VideoRoomFooterBinding) object;
                return markChangedNine(fieldId);
            // Other slots report no change.
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, then the ten includes in turn, returning at the first
            // one with pending work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includeTop.hasPendingBindings()) {
            return true;
        }
        if (this.includeFooter.hasPendingBindings()) {
            return true;
        }
        if (this.includeExtra.hasPendingBindings()) {
            return true;
        }
        if (this.includeTag.hasPendingBindings()) {
            return true;
        }
        if (this.includeAction.hasPendingBindings()) {
            return true;
        }
        if (this.includeDetail.hasPendingBindings()) {
            return true;
        }
        if (this.includeMedia.hasPendingBindings()) {
            return true;
        }
        if (this.includeLabel.hasPendingBindings()) {
            return true;
        }
        if (this.includeStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so any change bits are replaced by 1024, which sits above
            // all ten include bits and never collides with them.
            this.dirtyFlags = 1024L;
        }
        this.includeHeader.invalidateAll();
        this.includeTop.invalidateAll();
        this.includeFooter.invalidateAll();
        this.includeExtra.invalidateAll();
        this.includeTag.invalidateAll();
        this.includeAction.invalidateAll();
        this.includeDetail.invalidateAll();
        this.includeMedia.invalidateAll();
        this.includeLabel.invalidateAll();
        this.includeStatus.invalidateAll();
        // The rebind is requested only after every include is invalidated.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class records the owner first, then each of the ten includes receives the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
        this.includeTop.setLifecycleOwner(lifecycleOwner);
        this.includeFooter.setLifecycleOwner(lifecycleOwner);
        this.includeExtra.setLifecycleOwner(lifecycleOwner);
        this.includeTag.setLifecycleOwner(lifecycleOwner);
        this.includeAction.setLifecycleOwner(lifecycleOwner);
        this.includeDetail.setLifecycleOwner(lifecycleOwner);
        this.includeMedia.setLifecycleOwner(lifecycleOwner);
        this.includeLabel.setLifecycleOwner(lifecycleOwner);
        this.includeStatus.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Status include, slot 8: sets bit 256 when fieldId is 0 and returns true only in that case;
     * the other helpers follow the same pattern.
     */
    public final boolean markChangedEight(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Detail include, slot 5: bit 32.
     */
    public final boolean markChangedFive(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Header include, slot 4: bit 16.
     */
    public final boolean markChangedFour(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Footer include, slot 9: bit 512, the highest change bit.
     */
    public final boolean markChangedNine(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Tag include, slot 1: bit 2.
     */
    public final boolean markChangedOne(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Top include, slot 7: bit 128.
     */
    public final boolean markChangedSeven(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Info include, slot 6: bit 64.
     */
    public final boolean markChangedSix(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Label include, slot 3: bit 8.
     */
    public final boolean markChangedThree(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Action include, slot 2: bit 4.
     */
    public final boolean markChangedTwo(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Declares no variables of its own; any id is accepted and true is returned with nothing
        // stored.
        return true;
    }

    // Included layouts and the views that are bound by id.
    static {
        // 22 slots: 0 the root, 1 the inner linear layout, 2 to 11 the includes, 12 to 21 the
        // views found by id.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES = includes;
        // Nine includes sit directly in the root and take slots 2 to 6 and 8 to 11; slot 7 is left
        // out here because it belongs to the include inside slot 1. Tags, slots and layout ids are
        // parallel arrays and must keep the same order.
        includes.setIncludes(0, new String[]{StringTable.decodeText("gzvtcevakpenwfgakvgoavcdaxkfgqa69479:447"), StringTable.decodeText("gzvtcevakpenwfgakvgoavcdaxkfgqa6:489568;"), StringTable.decodeText("gzvtcevakpenwfgakvgoavcdaxkfgqa9;:::3;52"), StringTable.decodeText("gzvtcevakpenwfgakvgoavcdaxkfgqa66473:228"), StringTable.decodeText("gzvtcevakpenwfgakvgoavcdaxkfgqa3963:363;9"), StringTable.decodeText("gzvtcevakpenwfgakvgoavcdaxkfgqa:4899:433"), StringTable.decodeText("gzvtcevakpenwfgakvgoavcdaxkfgqa37263;3663"), StringTable.decodeText("gzvtcevakpenwfgakvgoavcdaxkfgqa3786928263"), StringTable.decodeText("gzvtcevakpenwfgakvgoavcdaxkfgqa66;356489")}, new int[]{2, 3, 4, 5, 6, 8, 9, 10, 11}, new int[]{R.layout.mrh, R.layout.mra, R.layout.mrj, R.layout.mrf, R.layout.mr7, R.layout.mrk, R.layout.mrc, R.layout.mrd, R.layout.mrg});
        // The single include inside the inner layout takes slot 7.
        INCLUDES.setIncludes(1, new String[]{StringTable.decodeText("gzvtcevakpenwfgakvgoavcdaxkfgqa3698474659")}, new int[]{7}, new int[]{R.layout.mrb});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Views without binding tags are found by id and stored in slots 12 to 21; the constructor
        // must cast each one using the same index.
        sparseIntArray.put(R.id.k24, 12);
        VIEW_IDS.put(R.id.jl_, 13);
        VIEW_IDS.put(R.id.kzl, 14);
        VIEW_IDS.put(R.id.jkl, 15);
        VIEW_IDS.put(R.id.j7l, 16);
        VIEW_IDS.put(R.id.kcr, 17);
        VIEW_IDS.put(R.id.j3r, 18);
        VIEW_IDS.put(R.id.kqz, 19);
        VIEW_IDS.put(R.id.jfz, 20);
        VIEW_IDS.put(R.id.kd9, 21);
    }

    public VideoRoomBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings scans the view tree once into a 22-element array that the private
        // constructor reads by index.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 22, INCLUDES, VIEW_IDS));
    }

    private VideoRoomBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] os) {
        // Arguments follow the base class parameter order, not slot order, and each cast must
        // match what its slot holds: slots 17 and 21 are animation image views, slot 19 is a
        // TextView and slot 14 is a custom image-and-text view.
        super(bindingComponent, view, ((ConstraintLayout) os[0]), ((VideoRoomTopBinding) os[2]), ((ImageView) os[15]), ((ImageView) os[13]), ((VideoRoomFooterBinding) os[4]), ((ImageView) os[16]), ((ImageView) os[20]), ((VideoRoomHeaderBinding) os[3]), ((VideoRoomStatusBinding) os[11]), ((VideoRoomDetailBinding) os[9]), ((VideoRoomTagBinding) os[6]), ((LinearLayout) os[1]), (SVGAImageView) os[17],
                (VideoRoomExtraBinding) os[5], (SVGAImageView) os[21], (TextView) os[19], (VideoRoomInfoBinding) os[7], (VideoRoomActionBinding) os[8],
                (CustomImgAndTextView) os[14], (VideoRoomLabelBinding) os[10]);
        ConstraintLayout layout = (ConstraintLayout) os[0];
        VideoRoomTopBinding top = (VideoRoomTopBinding) os[2];
        ImageView coverView = (ImageView) os[18];
        ImageView iconView = (ImageView) os[15];
        ImageView moreView = (ImageView) os[13];
        VideoRoomFooterBinding footer = (VideoRoomFooterBinding) os[4];
        ImageView giftView = (ImageView) os[16];
        ImageView backgroundView = (ImageView) os[20];
        VideoRoomHeaderBinding header = (VideoRoomHeaderBinding) os[3];
        VideoRoomStatusBinding status = (VideoRoomStatusBinding) os[11];
        VideoRoomDetailBinding detail = (VideoRoomDetailBinding) os[9];
        VideoRoomTagBinding tag = (VideoRoomTagBinding) os[6];
        LinearLayout infoLayout = (LinearLayout) os[1];
        StyledPlayerView playerView = (StyledPlayerView) os[12];
        // All bits are set until invalidateAll below replaces them with 1024.
        this.dirtyFlags = -1L;
        // The root, and the inner container further down, have their binding tags cleared once
        // they are mapped.
        this.rootLayout.setTag(null);
        ViewDataBinding headerInclude = this.includeHeader;
        // Each include is registered as contained, when present, so its rebind requests go through
        // this binding.
        if (headerInclude != null) {
            setContainedBinding(headerInclude);
        }
        ViewDataBinding footerInclude = this.includeFooter;
        if (footerInclude != null) {
            setContainedBinding(footerInclude);
        }
        ViewDataBinding topInclude = this.includeTop;
        if (topInclude != null) {
            setContainedBinding(topInclude);
        }
        ViewDataBinding statusInclude = this.includeStatus;
        if (statusInclude != null) {
            setContainedBinding(statusInclude);
        }
        ViewDataBinding mediaInclude = this.includeMedia;
        if (mediaInclude != null) {
            setContainedBinding(mediaInclude);
        }
        ViewDataBinding tagInclude = this.includeTag;
        if (tagInclude != null) {
            setContainedBinding(tagInclude);
        }
        this.infoContainer.setTag(null);
        ViewDataBinding extraInclude = this.includeExtra;
        if (extraInclude != null) {
            setContainedBinding(extraInclude);
        }
        ViewDataBinding actionInclude = this.includeAction;
        if (actionInclude != null) {
            setContainedBinding(actionInclude);
        }
        ViewDataBinding detailInclude = this.includeDetail;
        if (detailInclude != null) {
            setContainedBinding(detailInclude);
        }
        ViewDataBinding labelInclude = this.includeLabel;
        if (labelInclude != null) {
            setContainedBinding(labelInclude);
        }
        // Stores this binding on the root view under the data-binding id so the library can find
        // it from the view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind.
        invalidateAll();
    }
}

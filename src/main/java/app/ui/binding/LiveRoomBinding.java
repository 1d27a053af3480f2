/*
 * Binds a room layout that nests five included sub-bindings and a few views found by id, and keeps
 * them in step with the data-binding runtime. The static tables tell mapBindings which of the
 * twelve slots hold included layouts and which hold views found by resource id. The constructor
 * casts those slots, registers each include as contained and starts a first full bind. A change
 * reported by an include sets one bit in dirtyFlags and invalidateAll sets bit 32. executeBindings
 * binds no values of its own: it clears the flags and forwards execution to every include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import app.crypto.StringTable;

public final class LiveRoomBinding extends LiveRoomBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Mask of pending work: bits 1, 2, 4, 8 and 16 mark changes reported by the red-dot, badge,
     * trailing, extra and subtitle includes, and 32 marks a full invalidation; it is read and
     * written only under this object's lock.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock before the includes run, so a change reported while
        // they execute sets a new bit instead of being wiped by this clear.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Each include evaluates its own pending bindings, in the fixed order subtitle, extra,
        // trailing, red dot, badge.
        executeBindingsOn(((LiveRoomSubtitleBinding) this.subtitleBinding));
        executeBindingsOn(((LiveRoomExtraBinding) this.extraBinding));
        executeBindingsOn(((LiveRoomTrailingBinding) this.trailingBinding));
        executeBindingsOn(((LiveRoomRedDotBinding) this.redDotBinding));
        executeBindingsOn(((LiveRoomBadgeBinding) this.badgeBinding));
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field slot of the include that changed to its dirty bit; only fieldId 0
        // counts, so any other field id returns false and leaves the flags untouched.
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                // Slot 0 is the red-dot include, handled inline with bit 1; an object of another
                // type fails here with a ClassCastException.
                LiveRoomRedDotBinding redDot = (LiveRoomRedDotBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                LiveRoomBadgeBinding badge = (LiveRoomBadgeBinding) object;
                // Slots 1 to 4 set bits 2, 4, 8 and 16 through the helpers below; for example a
                // badge change with fieldId 0 turns dirtyFlags 0 into 2.
                return markChangedTwo(fieldId);
            case 2:
                LiveRoomTrailingBinding trailing = (LiveRoomTrailingBinding) object;
                return markChangedFour(fieldId);
            case 3:
                LiveRoomExtraBinding extra = (LiveRoomExtraBinding) object;
                return markChangedThree(fieldId);
            case 4:
                LiveRoomSubtitleBinding subtitle = (LiveRoomSubtitleBinding) object;
                return markChangedFive(fieldId);
            // Unknown slots report no change.
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first; only when they are all clear is each include asked in
            // turn, returning at the first one that still has work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (((LiveRoomSubtitleBinding) this.subtitleBinding).hasPendingBindings()) {
            return true;
        }
        if (((LiveRoomExtraBinding) this.extraBinding).hasPendingBindings()) {
            return true;
        }
        if (((LiveRoomTrailingBinding) this.trailingBinding).hasPendingBindings()) {
            return true;
        }
        if (((LiveRoomRedDotBinding) this.redDotBinding).hasPendingBindings()) {
            return true;
        }
        if (((LiveRoomBadgeBinding) this.badgeBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so any earlier change bits are replaced by the single
            // full-invalidation bit 32, one above the highest include bit 16.
            this.dirtyFlags = 32L;
        }
        ((LiveRoomSubtitleBinding) this.subtitleBinding).invalidateAll();
        ((LiveRoomExtraBinding) this.extraBinding).invalidateAll();
        ((LiveRoomTrailingBinding) this.trailingBinding).invalidateAll();
        ((LiveRoomRedDotBinding) this.redDotBinding).invalidateAll();
        ((LiveRoomBadgeBinding) this.badgeBinding).invalidateAll();
        // The rebind is requested only after every include has been invalidated.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class records the owner first, then each of the five includes receives the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        ((LiveRoomSubtitleBinding) this.subtitleBinding).setLifecycleOwner(lifecycleOwner);
        ((LiveRoomExtraBinding) this.extraBinding).setLifecycleOwner(lifecycleOwner);
        ((LiveRoomTrailingBinding) this.trailingBinding).setLifecycleOwner(lifecycleOwner);
        ((LiveRoomRedDotBinding) this.redDotBinding).setLifecycleOwner(lifecycleOwner);
        ((LiveRoomBadgeBinding) this.badgeBinding).setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Subtitle include, slot 4: sets bit 16 when fieldId is 0 and returns true only in that case;
     * the helpers below follow the same pattern.
     */
    public final boolean markChangedFive(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Trailing include, slot 2: bit 4.
     */
    public final boolean markChangedFour(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Extra include, slot 3: bit 8.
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
     * Badge include, slot 1: bit 2.
     */
    public final boolean markChangedTwo(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Declares no variables of its own, yet accepts any id and value and returns true without
        // storing anything.
        return true;
    }

    // Included layouts and the views that are bound by id.
    static {
        // Twelve slots: 0 is the root, 1 the inner linear layout, 2 to 6 the includes and 7 to 11
        // the views found by id.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES = includes;
        // Includes inside slot 0 take slots 2 to 5, and the one inside slot 1 takes slot 6; tag
        // strings, slot indices and layout ids are parallel arrays and must keep the same length
        // and order.
        includes.setIncludes(0, new String[]{StringTable.decodeText("gzvtcevakpenwfgakvgoarctv{aycnna377468::84"), StringTable.decodeText("gzvtcevakpenwfgakvgoarctv{aycnna383:47882:"), StringTable.decodeText("gzvtcevakpenwfgakvgoarctv{aycnna857;26:44"), StringTable.decodeText("gzvtcevakpenwfgakvgoarctv{aycnna3;23;57392")}, new int[]{2, 3, 4, 5}, new int[]{R.layout.moh, R.layout.moa, R.layout.mok, R.layout.moj});
        INCLUDES.setIncludes(1, new String[]{StringTable.decodeText("gzvtcevakpenwfgakvgoarctv{aycnna3553879864")}, new int[]{6}, new int[]{R.layout.mog});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Views without binding tags are located by resource id and stored in slots 7 to 11.
        sparseIntArray.put(R.id.jkl, 7);
        VIEW_IDS.put(R.id.jfz, 8);
        VIEW_IDS.put(R.id.jlk, 9);
        VIEW_IDS.put(R.id.kq6, 10);
        VIEW_IDS.put(R.id.jfp, 11);
    }

    public LiveRoomBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills a 12-element array using the tables
        // above; the private constructor then reads that array by index.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, INCLUDES, VIEW_IDS));
    }

    private LiveRoomBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] os) {
        // Arguments follow the base class parameter order, not slot order, so each index must
        // match its cast: slot 5 is the red-dot include, slot 9 an ImageView and slot 10 a
        // TextView.
        super(bindingComponent, view, ((LiveRoomRedDotBinding) os[5]), ((ConstraintLayout) os[0]), ((LiveRoomBadgeBinding) os[6]), ((ImageView) os[7]), ((LiveRoomTrailingBinding) os[4]), ((ImageView) os[9]), (TextView) os[10], (LiveRoomSubtitleBinding) os[2], (LiveRoomExtraBinding) os[3]);
        LiveRoomRedDotBinding redDot = (LiveRoomRedDotBinding) os[5];
        ConstraintLayout layout = (ConstraintLayout) os[0];
        LiveRoomBadgeBinding badge = (LiveRoomBadgeBinding) os[6];
        ImageView iconView = (ImageView) os[7];
        LiveRoomTrailingBinding trailing = (LiveRoomTrailingBinding) os[4];
        ImageView arrowView = (ImageView) os[9];
        ImageView closeView = (ImageView) os[11];
        ImageView backgroundView = (ImageView) os[8];
        // All bits are set until invalidateAll below replaces them with 32.
        this.dirtyFlags = -1L;
        ViewDataBinding redDotInclude = (LiveRoomRedDotBinding) this.redDotBinding;
        // Each include is registered as contained, when present, so its rebind requests go through
        // this binding.
        if (redDotInclude != null) {
            setContainedBinding(redDotInclude);
        }
        // The root and slot 1 layouts have their binding tags cleared once they are mapped.
        this.rootLayout.setTag(null);
        ViewDataBinding badgeInclude = (LiveRoomBadgeBinding) this.badgeBinding;
        if (badgeInclude != null) {
            setContainedBinding(badgeInclude);
        }
        ViewDataBinding trailingInclude = (LiveRoomTrailingBinding) this.trailingBinding;
        if (trailingInclude != null) {
            setContainedBinding(trailingInclude);
        }
        ((LinearLayout) os[1]).setTag(null);
        ViewDataBinding subtitleInclude = (LiveRoomSubtitleBinding) this.subtitleBinding;
        if (subtitleInclude != null) {
            setContainedBinding(subtitleInclude);
        }
        ViewDataBinding extraInclude = (LiveRoomExtraBinding) this.extraBinding;
        if (extraInclude != null) {
            setContainedBinding(extraInclude);
        }
        // Stores this binding on the root view under the data-binding id so the library can find
        // it from the view later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind.
        invalidateAll();
    }
}

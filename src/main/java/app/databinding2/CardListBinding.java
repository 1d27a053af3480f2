/*
 * Binds a layout whose root holds five included layouts and four id-marked views, and passes each
 * include to the superclass as its own binding. A 64-bit dirty mask tracks which includes reported
 * a change. Changes arrive through onFieldChange and the on…Changed helpers, which set one bit
 * each. invalidateAll marks everything, hasPendingBindings reads the mask, and executeBindings
 * clears it before running every include's bindings. This binding has no values of its own to
 * bind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import app.crypto.StringTable;

public final class CardListBinding extends CardBinding {


    /**
     * Describes the includes inside the root view (slot 0): five tags, their slots 1 to 5 and
     * their layouts, for a mapped array of ten slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps four view ids to slots 6 to 9, so mapBindings finds those views by id rather than by
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // Each tag pairs by position with the slot array and the layout array passed to
        // setIncludes below, so all three arrays must keep the same order and length.
        String[] includeTags = new String[5];
        includeTags[0] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta3;47:;6567");
        includeTags[1] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta3757896;84");
        includeTags[2] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta8;;:53;54");
        includeTags[3] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta334:3;8935");
        includeTags[4] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvarctv{atqqoartqhkngta356:23335:");
        INCLUDES.setIncludes(0, includeTags, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.m_s, R.layout.m_r, R.layout.m_t, R.layout.m_p, R.layout.m_i});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jkl, 6);
        sViewsWithIds.put(R.id.jlr, 7);
        sViewsWithIds.put(R.id.kqt, 8);
        sViewsWithIds.put(R.id.kua, 9);
    }

    /**
     * Bit n (1 << n) marks a change on local field n for n from 0 to 4, and bit 5 (32) is set by
     * invalidateAll. Starting at -1 leaves every bit set until the constructor's invalidateAll
     * replaces the mask with 32.
     */
    public long mDirtyFlags = -1L;

    public CardListBinding(final View view, final DataBindingComponent component) {
        // mapBindings walks the view tree once and returns ten slots: the root at 0, the includes
        // at 1 to 5, and the id views at 6 to 9.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, INCLUDES, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in INCLUDES and sViewsWithIds.
    private CardListBinding(final DataBindingComponent component, final View view, final Object[] objectArray) {
        // Slot indexes must match INCLUDES and sViewsWithIds. For example, slot 3 was declared
        // with layout m_t and is passed here as the SubtitleBinding.
        super(component, view, (ImageView) objectArray[6], (AvatarBinding) objectArray[5], (SubtitleBinding) objectArray[3],
                (IconBinding) objectArray[4], (TextView) objectArray[8], (HeaderTextBinding) objectArray[1],
                (ActionBinding) objectArray[2], (TextView) objectArray[9]);
        // A slot the mapping did not fill comes back null, so each include is registered as a
        // contained binding only when present. Registering lets the child's rebind requests go
        // through this binding.
        if (avatar != null) {
            setContainedBinding(avatar);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) view).setTag(null);
        if (headerText != null) {
            setContainedBinding(headerText);
        }
        if (icon != null) {
            setContainedBinding(icon);
        }
        if (subtitle != null) {
            setContainedBinding(subtitle);
        }
        if (action != null) {
            setContainedBinding(action);
        }
        // Storing this binding under R.id.dataBinding lets the data binding library return it when
        // asked for the root view's binding.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with the invalidate bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The same lock guards every write to mDirtyFlags, so a bit set by onFieldChange on
        // another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock, and the first one reporting pending work ends
        // the search.
        if (subtitle.hasPendingBindings()) {
            return true;
        }
        if (action.hasPendingBindings()) {
            return true;
        }
        if (headerText.hasPendingBindings()) {
            return true;
        }
        if (icon.hasPendingBindings()) {
            return true;
        }
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the mask rather than OR-ing into it. If a change later reports local field
            // 3, the mask becomes 32 | 8 = 40, and hasPendingBindings returns true.
            mDirtyFlags = 32;
        }
        subtitle.invalidateAll();
        action.invalidateAll();
        headerText.invalidateAll();
        icon.invalidateAll();
        avatar.invalidateAll();
        // requestRebind comes after every include is invalidated, so one scheduled pass covers
        // them all.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only fieldId 0 marks a change. Any other fieldId, or a local field id outside 0 to 4,
        // returns false and leaves the mask unchanged.
        boolean changed = false;
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                // Subtitle include changed.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                // Cases 1 to 4 delegate to helpers that each set bit 1 << localFieldId, for
                // example 1 → 2 and 4 → 16.
                return this.onFooterChanged(fieldId);
            }
            case 2: {
                return this.onHeaderChanged(fieldId);
            }
            case 3: {
                return this.onBadgeChanged(fieldId);
            }
            case 4: {
                return this.onActionButtonChanged(fieldId);
            }
        }
    }

    public final boolean onActionButtonChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    public final boolean onBadgeChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    public final boolean onHeaderChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    public final boolean onFooterChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The owner goes to the superclass and to every include, so each one can observe data tied
        // to that lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        subtitle.setLifecycleOwner(lifecycleOwner);
        action.setLifecycleOwner(lifecycleOwner);
        headerText.setLifecycleOwner(lifecycleOwner);
        icon.setLifecycleOwner(lifecycleOwner);
        avatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the includes run, so a change reported during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings immediately, in the same order used by
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(subtitle);
        executeBindingsOn(action);
        executeBindingsOn(headerText);
        executeBindingsOn(icon);
        executeBindingsOn(avatar);
    }

}

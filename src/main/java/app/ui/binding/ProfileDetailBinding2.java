/*
 * Binds a layout with three containers, five included layouts and three ID-matched views, and
 * registers each include as a child binding. Invalidation, pending checks, the lifecycle owner and
 * binding execution are fanned out to the five children in a fixed order. Each child change sets
 * its own dirty bit from 1 to 16, a full refresh sets bit 32, and executeBindings clears them all
 * unread before running the children.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ProfileDetailBinding2 extends ItemLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // Three includes sit inside bindings[0] and land at indices 3, 4 and 7; the tags, indices
        // and layout resources are matched by position.
        INCLUDES.setIncludes(0, new String[]{app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoartqoqvkqpa958;:;997"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoartqoqvkqpa6;6;42588"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoartqoqvkqpa34688;;;42")}, new int[]{3, 4, 7}, new int[]{R.layout.mpc, R.layout.mpb, R.layout.mp_});
        // The include at index 5 sits inside bindings[1], the LinearLayout.
        INCLUDES.setIncludes(1, new String[]{app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoartqoqvkqpa3576537;:4")}, new int[]{5}, new int[]{R.layout.mp3});
        // The include at index 6 sits inside bindings[2], the inner ConstraintLayout.
        INCLUDES.setIncludes(2, new String[]{app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoartqoqvkqpa325;75855")}, new int[]{6}, new int[]{R.layout.mp9});
        VIEW_IDS = new SparseIntArray();
        // The ID-matched views fill slots 8 to 10, the last three of the 11 entries.
        VIEW_IDS.put(R.id.jfs, 8);
        VIEW_IDS.put(R.id.kkp, 9);
        VIEW_IDS.put(R.id.kr7, 10);
    }

    public ProfileDetailBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEW_IDS));
    }

    private ProfileDetailBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives slots 3, 8, 4, 5, 7, 9, 10 and 6 in that order. The three
        // containers at slots 0 to 2 are not passed on and only have their tags cleared.
        super(bindingComponent, view, (HeaderIncludeBinding) bindings[3], (View) bindings[8], (DividerIncludeBinding) bindings[4], (CounterIncludeBinding) bindings[5], (TimeIncludeBinding) bindings[7], (TextView) bindings[9], (TextView) bindings[10], (FooterIncludeBinding) bindings[6]);
        this.mDirtyFlags = -1L;
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }

        ViewDataBinding icon = this.iconBinding;
        if (icon != null) {
            setContainedBinding(icon);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ViewDataBinding binding = this.badgeBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }

        binding = this.stateBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }

        binding = this.actionBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The five field bits add up to 1+2+4+8+16 = 31, so 32 is the first free bit and a
            // full refresh never collides with a child change.
            this.mDirtyFlags = 32L;
        }

        this.headerBinding.invalidateAll();
        this.iconBinding.invalidateAll();
        this.badgeBinding.invalidateAll();
        this.actionBinding.invalidateAll();
        this.stateBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked in the same order as invalidateAll; the first child with pending work returns
        // true without asking the rest.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        } else if (this.iconBinding.hasPendingBindings()) {
            return true;
        } else if (this.badgeBinding.hasPendingBindings()) {
            return true;
        } else if (this.actionBinding.hasPendingBindings()) {
            return true;
        } else if (this.stateBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // HeaderIncludeBinding sets bit 1, FooterIncludeBinding bit 2, TimeIncludeBinding bit 4,
        // DividerIncludeBinding bit 8 and CounterIncludeBinding bit 16. Method names do not follow this
        // order.
        switch (localFieldId) {
            case 0:
                // Local field 0 is handled inline instead of through a helper, with the same rule:
                // only field id 0 marks a change.
                HeaderIncludeBinding topItem = (HeaderIncludeBinding) object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            case 1:
                FooterIncludeBinding innerItem = (FooterIncludeBinding) object;
                return this.onChangeHeader(fieldId);
            case 2:
                TimeIncludeBinding bottomItem = (TimeIncludeBinding) object;
                return this.onChangeFooter(fieldId);
            case 3:
                DividerIncludeBinding middleItem = (DividerIncludeBinding) object;
                return this.onChangeState(fieldId);
            case 4:
                CounterIncludeBinding sideItem = (CounterIncludeBinding) object;
                return this.onChangeData(fieldId);
            default:
                return false;
        }
    }

    /**
     * Reached for local field 1 (FooterIncludeBinding) and sets bit 2.
     */
    public final boolean onChangeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reached for local field 3; any field id other than 0 returns false, so the dirty word is
     * left untouched.
     */
    public final boolean onChangeState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reached for local field 4, the highest local field, which is why its bit, 16, is the top
     * field bit below the refresh bit 32.
     */
    public final boolean onChangeData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Reached for local field 2 (TimeIncludeBinding) and sets bit 4.
     */
    public final boolean onChangeFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.iconBinding.setLifecycleOwner(lifecycleOwner);
        this.badgeBinding.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
        this.stateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is answered as handled with nothing
        // stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // All six bits are cleared together and never read, because the only binding work here
            // is in the five children.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.iconBinding);
        executeBindingsOn(this.badgeBinding);
        executeBindingsOn(this.actionBinding);
        executeBindingsOn(this.stateBinding);
    }
}

/*
 * Binds a screen of two container layouts holding five included layouts, plus five views found by
 * id, all unpacked from a 12-slot array into ListScreenBinding3. It has no variables of its own:
 * the dirty flags only record field changes and invalidation, and each pass clears them and runs
 * the five children. Pending checks, invalidation and the lifecycle owner are passed on to those
 * same children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.StringTable;
import com.meldedor.videocall.R;

/**
 * Data binding that wires five included layouts into one screen.
 */

public final class ItemSummaryBinding extends ListScreenBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Container slot 0 holds the includes in slots 2, 4, 5 and 6, and container slot 1 the one
        // in slot 3; the string, slot and layout arrays match by position.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new String[] {
                        StringTable.decodeString("gzvtcevakpenwfgacevkxkv{awugtavqrakfqna37373454:;"), StringTable.decodeString("gzvtcevakpenwfgacevkxkv{awugtavqrakfqna3978723832"), StringTable.decodeString("gzvtcevakpenwfgacevkxkv{awugtavqrakfqna386;:9:792"), StringTable.decodeString("gzvtcevakpenwfgacevkxkv{awugtavqrakfqna;6;5:4929") }, new int[] { 2, 4, 5, 6 }, new int[] {
                        R.layout.doe,
                        R.layout.doo,
                        R.layout.don,
                        R.layout.doi });
        includes.setIncludes(1, new String[] { StringTable.decodeString("gzvtcevakpenwfgacevkxkv{awugtavqrakfqna5848;9769") }, new int[] { 3 }, new int[] { R.layout.dop });
        // Ids map to slots 7 to 11, completing the 12 slots that mapBindings is asked for.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.jcp, 7);
        VIEWS_WITH_IDS.put(R.id.jgj, 8);
        VIEWS_WITH_IDS.put(R.id.kj9, 9);
        VIEWS_WITH_IDS.put(R.id.k8d, 10);
        VIEWS_WITH_IDS.put(R.id.klc, 11);
    }

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x20; field
     * changes add 0x1 through 0x10.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and returns the slot array that the private constructor
     * unpacks.
     */
    public ItemSummaryBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root,
                12,
                includes,
                VIEWS_WITH_IDS));
    }


    /**
     * Casts use fixed indexes, so the slot order here must track the include and id tables above;
     * a mismatch gives a ClassCastException or the wrong view.
     */
    private ItemSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root,
                               Object[] viewObjects) {
        super(bindingComponent,
                root,
                (AvatarBinding6) viewObjects[6],
                (NavBarBinding) viewObjects[2],
                (InfoBinding) viewObjects[5],
                (ImageView) viewObjects[7],
                (ImageView) viewObjects[8],
                (RecyclerView) viewObjects[10],
                (ConstraintLayout) viewObjects[1],
                (TextView) viewObjects[9],
                (OrderStatusBinding) viewObjects[4],
                (TextView) viewObjects[11],
                (BottomBarBinding3) viewObjects[3]);

        // An include is null when absent from the inflated layout; each present one becomes a
        // child of this binding.
        if (avatarHeader != null) {
            setContainedBinding(avatarHeader);
        }
        if (toolbarLayout != null) {
            setContainedBinding(toolbarLayout);
        }
        if (statusLayout != null) {
            setContainedBinding(statusLayout);
        }
        ((ConstraintLayout) viewObjects[0]).setTag(null);
        rootLayout.setTag(null);
        if (infoLayout != null) {
            setContainedBinding(infoLayout);
        }
        if (footerLayout != null) {
            setContainedBinding(footerLayout);
        }

        // Tagging the root lets DataBindingUtil.getBinding find this binding; invalidateAll comes
        // after every child is assigned, since it calls into each one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }



    /**
     * Clears the flags under the lock and runs each child's bindings; no code here reads
     * individual flag bits, so any set bit leads to one full pass.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        executeBindingsOn(toolbarLayout);
        executeBindingsOn(footerLayout);
        executeBindingsOn(infoLayout);
        executeBindingsOn(statusLayout);
        executeBindingsOn(avatarHeader);
    }

    /**
     * Pending if a flag bit is set, or else when the first child in this order reports pending
     * work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        if (avatarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20, the bit just above the five field bits, invalidates each child, then schedules
     * one rebind for the whole tree.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        toolbarLayout.invalidateAll();
        footerLayout.invalidateAll();
        infoLayout.invalidateAll();
        statusLayout.invalidateAll();
        avatarHeader.invalidateAll();
        super.requestRebind();
    }

    /**
     * Each child gets the same owner as this binding, so their observers follow one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
        statusLayout.setLifecycleOwner(lifecycleOwner);
        avatarHeader.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * A change counts only for fieldId 0 and sets bit 1 << localFieldId, so slot 2 sets 0x4
     * through onChangeField2; true lets the framework schedule a rebind, while other slots and
     * field ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeField1(fieldId);
            case 2 :
                return onChangeField2(fieldId);
            case 3 :
                return onChangeField3(fieldId);
            case 4 :
                return onChangeField4(fieldId);
        }
        return false;
    }

    /**
     * Slot handlers 1 to 4 differ only in their bit: 0x2, 0x4, 0x8 and 0x10.
     */
    public final boolean onChangeField1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * No variables are stored; every variableId, with any value, returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}

/*
 * Builds the binding for a screen made of two container layouts that hold nine included layouts
 * plus eleven views found by id, and keeps them in step. The static tables tell mapBindings where
 * each included layout and each id view goes in a 22-slot array. The constructor hands those slots
 * to the BannerListBinding constructor, makes each included binding a child and requests a first
 * rebind. After that, a change to an observed field sets a bit in mDirtyFlags, which
 * hasPendingBindings reports, and executeBindings clears the bits and runs each child's bindings.
 * Invalidation and the lifecycle owner are passed on to the same nine children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.StringTable;
import com.meldedor.videocall.R;

/**
 * Data binding that wires nine included layouts into one screen.
 */
public final class ActivityDetailBinding extends BannerListBinding {

    /**
     * Shared by every instance and built once in the static block below, before any constructor
     * reads it.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * All 64 bits start set; the constructor's invalidateAll replaces them with 0x200, and the
     * nine field-change handlers add bits 0x1 through 0x100.
     */
    public long mDirtyFlags = -1L;

    static {
        // 22 must equal the slot count given to mapBindings in the constructor, since slots 0 to
        // 21 are all filled: 0 and 1 are the containers, 2 to 10 the included layouts, 11 to 21
        // the id views.
        includes = new ViewDataBinding.IncludedLayouts(22);

        // Container slot 0 gets four includes, landing in slots 2, 3, 9 and 10; the three arrays
        // are matched by position, so the first string, slot 2 and the first layout belong
        // together.
        includes.setIncludes(0, new String[] {
                        StringTable.decodeString("gzvtcevakpenwfgacevkxkv{axkraectfa;6238772:"), StringTable.decodeString("gzvtcevakpenwfgacevkxkv{axkraectfa32;733459"), StringTable.decodeString("gzvtcevakpenwfgacevkxkv{axkraectfa55892829;"), StringTable.decodeString("gzvtcevakpenwfgacevkxkv{axkraectfa:74575452") }, new int[] { 2, 3, 9, 10 }, new int[] {
                        R.layout.doy,
                        R.layout.dot,
                        R.layout.dox,
                        R.layout.dou });

        // Container slot 1 gets the other five includes, in slots 4 to 8; an entry added here
        // needs its string, its slot and its layout at the same position in all three arrays.
        includes.setIncludes(1, new String[] {
                        StringTable.decodeString("gzvtcevakpenwfgacevkxkv{axkraectfa943;8788"), StringTable.decodeString("gzvtcevakpenwfgacevkxkv{axkraectfa3646;49568"), StringTable.decodeString("gzvtcevakpenwfgacevkxkv{axkraectfa:42543563"), StringTable.decodeString("gzvtcevakpenwfgacevkxkv{axkraectfa3747:82582"), StringTable.decodeString("gzvtcevakpenwfgacevkxkv{axkraectfa35;8998;:8") }, new int[] { 4, 5, 6, 7, 8 }, new int[] {
                        R.layout.doq,
                        R.layout.dov,
                        R.layout.doz,
                        R.layout.dow,
                        R.layout.dom });
        // Maps each plain view id to its slot, 11 to 21; mapBindings places the view with that id
        // at that slot, which the constructor then casts by index.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.jcq, 11);
        VIEWS_WITH_IDS.put(R.id.jgj, 12);
        VIEWS_WITH_IDS.put(R.id.k9d, 13);
        VIEWS_WITH_IDS.put(R.id.d06, 14);
        VIEWS_WITH_IDS.put(R.id.kv2, 15);
        VIEWS_WITH_IDS.put(R.id.d4t, 16);
        VIEWS_WITH_IDS.put(R.id.j7q, 17);
        VIEWS_WITH_IDS.put(R.id.ker, 18);
        VIEWS_WITH_IDS.put(R.id.jp5, 19);
        VIEWS_WITH_IDS.put(R.id.d0o, 20);
        VIEWS_WITH_IDS.put(R.id.kr7, 21);
    }

    /**
     * mapBindings walks the inflated root once and returns the 22 slots, which the private
     * constructor unpacks.
     */
    public ActivityDetailBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root,
                22,
                includes,
                VIEWS_WITH_IDS));
    }


    /**
     * Each slot is cast to a fixed type, so a layout change that moves a view to another slot or
     * gives it another type fails here with ClassCastException.
     */
    private ActivityDetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] viewObjects) {
        super(bindingComponent,
                root,
                (HeaderBinding3) viewObjects[3],
                (FooterBinding3) viewObjects[8],
                (ToolbarBinding5) viewObjects[9],
                (BadgeBinding4) viewObjects[2],
                (ImageView) viewObjects[11],
                (ImageView) viewObjects[12],
                (BannerBinding) viewObjects[4],
                (RecyclerView) viewObjects[19],
                (ProductListBinding) viewObjects[6],
                (NestedScrollView) viewObjects[13],
                (SummaryBinding) viewObjects[10],
                (TextView) viewObjects[18],
                (SubtitleBinding2) viewObjects[5],
                (TextView) viewObjects[21],
                (NoteBinding) viewObjects[7],
                (TextView) viewObjects[15],
                (View) viewObjects[20],
                (View) viewObjects[16]);

        // A slot is null when its include is absent from the inflated layout, hence the check;
        // setContainedBinding makes the included binding a child of this one.
        if (headerLayout != null) {
            setContainedBinding(headerLayout);
        }
        if (footerLayout != null) {
            setContainedBinding(footerLayout);
        }
        if (emptyLayout != null) {
            setContainedBinding(emptyLayout);
        }
        if (badgeLayout != null) {
            setContainedBinding(badgeLayout);
        }
        if (bannerLayout != null) {
            setContainedBinding(bannerLayout);
        }

        ((ConstraintLayout) viewObjects[0]).setTag(null);
        ((ConstraintLayout) viewObjects[1]).setTag(null);
        if (productListLayout != null) {
            setContainedBinding(productListLayout);
        }
        if (summaryLayout != null) {
            setContainedBinding(summaryLayout);
        }
        if (subtitleLayout != null) {
            setContainedBinding(subtitleLayout);
        }
        if (noteLayout != null) {
            setContainedBinding(noteLayout);
        }

        // Stores this binding on the root view under the data binding tag key so
        // DataBindingUtil.getBinding(root) returns it; the two container tags were cleared just
        // above, once mapBindings had used them to find the views.
        root.setTag(R.id.dataBinding, this);
        // Raises the invalidate-all bit and requests a rebind so the first pass binds every child;
        // it runs last because it calls into each contained binding, which must already be
        // assigned by then.
        invalidateAll();
    }

    /**
     * No variable of its own is bound, so a pass only clears the flags under the lock and then
     * runs each included binding in a fixed order; because the flags are cleared first, a field
     * change arriving during the pass sets a fresh bit that the next pass picks up.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        executeBindingsOn(badgeLayout);
        executeBindingsOn(headerLayout);
        executeBindingsOn(bannerLayout);
        executeBindingsOn(subtitleLayout);
        executeBindingsOn(productListLayout);
        executeBindingsOn(noteLayout);
        executeBindingsOn(footerLayout);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(summaryLayout);
    }

    /**
     * Pending if any bit of mDirtyFlags is set or any child reports pending work; the checks stop
     * at the first true, so a set 0x8 bit returns true without asking any child.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (badgeLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (bannerLayout.hasPendingBindings()) {
            return true;
        }
        if (subtitleLayout.hasPendingBindings()) {
            return true;
        }
        if (productListLayout.hasPendingBindings()) {
            return true;
        }
        if (noteLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (summaryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces rather than ORs the flags with 0x200, the bit just above the nine field bits, then
     * invalidates every child before requestRebind schedules a single pass for the whole tree.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        badgeLayout.invalidateAll();
        headerLayout.invalidateAll();
        bannerLayout.invalidateAll();
        subtitleLayout.invalidateAll();
        productListLayout.invalidateAll();
        noteLayout.invalidateAll();
        footerLayout.invalidateAll();
        emptyLayout.invalidateAll();
        summaryLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Hands the same owner to every child so their lifecycle-aware observers start and stop
     * together with this binding.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        badgeLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        bannerLayout.setLifecycleOwner(lifecycleOwner);
        subtitleLayout.setLifecycleOwner(lifecycleOwner);
        productListLayout.setLifecycleOwner(lifecycleOwner);
        noteLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        summaryLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in slot localFieldId changes; only fieldId 0 counts and sets
     * bit 1 << localFieldId, so localFieldId 3 goes to onChangeField3 and sets 0x8. A true return
     * lets the framework schedule a rebind; slots outside 0 to 8 and nonzero field ids return
     * false and change nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeField1(fieldId);
            case 2:
                return onChangeField2(fieldId);
            case 3:
                return onChangeField3(fieldId);
            case 4:
                return onChangeField4(fieldId);
            case 5:
                return onChangeField5(fieldId);
            case 6:
                return onChangeField6(fieldId);
            case 7:
                return onChangeField7(fieldId);
            case 8:
                return onChangeField8(fieldId);
        }
        return false;
    }

    /**
     * Slot 1's handler; the handlers for slots 1 to 8 differ only in their bit, from 0x2 here up
     * to 0x100 for slot 8.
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

    public final boolean onChangeField5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The highest field bit, 0x100, sits just below the 0x200 that invalidateAll uses, so the two
     * never share a bit.
     */
    public final boolean onChangeField8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * This binding takes no variables: the call stores nothing and returns true for any variableId
     * and any value, null included.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

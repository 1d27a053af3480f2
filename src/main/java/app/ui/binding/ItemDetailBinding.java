/*
 * Binds a screen built from a root layout, five included child bindings and four views found by
 * id, and hands one model object on to every child. The constructor fills a 12-slot view array,
 * clears container tags, registers each child as contained and marks everything dirty. setModel
 * and invalidateAll set bits in a shared dirty mask, locked on this object. executeBindings takes
 * and clears that mask in one step, pushes the model to the children when needed, then runs each
 * child's own bindings. Lifecycle owner, pending checks and invalidation also reach all five
 * children.
 */
package app.ui.binding;

import app.moment.preview.UserInfoActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.crypto.StringTable;
import com.meldedor.videocall.R;

/**
 * Data binding that wires five included layouts into one screen and
 * passes its model on to them.
 */

public final class ItemDetailBinding extends ItemDetailBaseBinding {

    /** Read by the parent layout's binding: the text found by id (titleText). */
    public TextView textView;

    /**
     * Table for mapBindings: setIncludes takes a host slot, layout tags, child slots and layout
     * ids. Slot 0 hosts child slot 3, slot 1 hosts slots 4 and 5, and slot 2 hosts slots 6 and 7.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 8 to 11 of the 12-entry view array, so mapBindings can place those
     * views by id.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new String[] { StringTable.decodeString("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa32352:532:") }, new int[] { 3 }, new int[] { R.layout.dn5 });
        includes.setIncludes(1, new String[] {
                        StringTable.decodeString("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa32946324;9"), StringTable.decodeString("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa65375827:") }, new int[] { 4, 5 }, new int[] {
                        R.layout.dn8,
                        R.layout.dnj });
        includes.setIncludes(2, new String[] {
                        StringTable.decodeString("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3:7:5922;9"), StringTable.decodeString("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa7492:2462") }, new int[] { 6, 7 }, new int[] {
                        R.layout.dn7,
                        R.layout.dne });
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.jl6, 8);
        VIEWS_WITH_IDS.put(R.id.jky, 9);
        VIEWS_WITH_IDS.put(R.id.kxi, 10);
        VIEWS_WITH_IDS.put(R.id.j3r, 11);
    }

    /**
     * Mask of pending work: 0x1 to 0x10 come from local fields 0 to 4, 0x20 from setModel and 0x40
     * from invalidateAll. It starts as all ones and becomes 0x40 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 12-element array from includes and VIEWS_WITH_IDS,
     * and the private constructor then casts its slots.
     */
    public ItemDetailBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root,
                12,
                includes,
                VIEWS_WITH_IDS));
    }


    private ItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root,
                              Object[] viewObjects

    ) {
        // Slot indexes match the static tables: 3 to 7 are included bindings, 8 to 11 are views
        // mapped by id, and 1 and 2 are the containers that host includes.
        super(bindingComponent, root,
                (ConstraintLayout) viewObjects[1], (R_MenuPagerBinding) viewObjects[3],
                (ImageView) viewObjects[11], (ImageView) viewObjects[9], (ImageView) viewObjects[8],
                (R_ContentTitleBinding) viewObjects[4], (R_MenuTitleBinding) viewObjects[6],
                (R_MenuTabBinding5) viewObjects[7], (TextView) viewObjects[10],
                (R_ToolbarOnlyBinding2) viewObjects[5], (ConstraintLayout) viewObjects[2]
        );
        topContent.setTag(null);
        // Each included binding is registered as contained only when its slot is not null.
        if (footerPager != null) {
            setContainedBinding(footerPager);
        }
        if (footerMessage != null) {
            setContainedBinding(footerMessage);
        }
        ((ConstraintLayout) viewObjects[0]).setTag(null);
        if (contentTitle != null) {
            setContainedBinding(contentTitle);
        }
        if (contentTab != null) {
            setContainedBinding(contentTab);
        }
        if (topToolbar != null) {
            setContainedBinding(topToolbar);
        }
        topInfo.setTag(null);
        textView = titleText;

        // Tagging the root with this binding ties the root view to this instance, and
        // invalidateAll then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public final void executeBindings() {
        // The mask is read and cleared in one locked block, so bits set during this bind stay for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        UserInfoActivity viewModel = model;
        // 0x60 covers a new model (0x20) and a full invalidate (0x40). After construction the mask
        // is 0x40, so the model, even if null, reaches every child.
        if ((dirtyFlags & 0x60L) != 0) {
            // hand the model on to the included layouts
            footerPager.setModel(viewModel);
            footerMessage.setModel(viewModel);
            contentTitle.setModel(viewModel);
            contentTab.setModel(viewModel);
            topToolbar.setModel(viewModel);
        }
        // Children run after receiving the model, so their bindings see it in the same pass.
        executeBindingsOn(footerPager);
        executeBindingsOn(footerMessage);
        executeBindingsOn(topToolbar);
        executeBindingsOn(contentTitle);
        executeBindingsOn(contentTab);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are checked first, then each child in turn; the first one with
            // pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerPager.hasPendingBindings()) {
            return true;
        }
        if (footerMessage.hasPendingBindings()) {
            return true;
        }
        if (topToolbar.hasPendingBindings()) {
            return true;
        }
        if (contentTitle.hasPendingBindings()) {
            return true;
        }
        if (contentTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any earlier bits with the single full-rebind bit before
            // every child is invalidated and one rebind is requested.
            mDirtyFlags = 0x40L;
        }
        footerPager.invalidateAll();
        footerMessage.invalidateAll();
        topToolbar.invalidateAll();
        contentTitle.invalidateAll();
        contentTab.invalidateAll();
        super.requestRebind();
    }




    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id 0 to 4 sets its own dirty bit, but only when fieldId is 0. Returning
        // true tells the framework a rebind is needed; any other id returns false.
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

    @Override
    public final void setModel(UserInfoActivity model) {
        // The field is written before the dirty bit is set, so a bind started by requestRebind
        // reads the new model.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // 22 is the variable id of the model
        notifyPropertyChanged(22);
        super.requestRebind();
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All five children get the same owner, so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);

        footerPager.setLifecycleOwner(lifecycleOwner);
        footerMessage.setLifecycleOwner(lifecycleOwner);
        topToolbar.setLifecycleOwner(lifecycleOwner);
        contentTitle.setLifecycleOwner(lifecycleOwner);
        contentTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 22 is accepted, and a value of another type makes the cast throw
        // ClassCastException. Any other id returns false and changes nothing.
        if (22 == variableId) {
            setModel((UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


}

/*
 * Concrete binding for the RoomInfoBinding layout. Static tables declare four included layouts
 * inside the root and five views found by id, mapBindings fills a ten-slot array, and the private
 * constructor casts those slots into the parent's constructor. Construction registers the included
 * bindings as contained, tags the root view with this binding and invalidates everything. After
 * that, every lifecycle call fans out to the toolbar, badge, content and footer children, and
 * field changes only set bits in dirtyFlags.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.text.DtTextView;

public final class ProfileDetailBinding4 extends RoomInfoBinding {

    public static final IncludedLayouts CHILD_BINDINGS;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Ten slots: 0 is the outer layout, 1 to 4 are the included layouts and 5 to 9 are the
        // views found by id.
        CHILD_BINDINGS = new ViewDataBinding.IncludedLayouts(10);
        // Tag strings, target slots and layout resources are paired by position, from slot 1 with
        // R.layout.m20 to slot 4 with R.layout.m25, so all three arrays must keep the same length
        // and order.
        CHILD_BINDINGS.setIncludes(0, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiatgegkxgahtggaectfa554222:36"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiatgegkxgahtggaectfa3589837829"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiatgegkxgahtggaectfa37448;:2:"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiatgegkxgahtggaectfa832568226")}, new int[]{1, 2, 3, 4}, new int[]{R.layout.m20, R.layout.dyy, R.layout.m22, R.layout.m25});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.jf4, 5);
        VIEW_IDS.put(R.id.kmx, 6);
        VIEW_IDS.put(R.id.jpo, 7);
        VIEW_IDS.put(R.id.j7l, 8);
        VIEW_IDS.put(R.id.kmm, 9);
    }

    public long dirtyFlags = -1L;

    public ProfileDetailBinding4(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, CHILD_BINDINGS, VIEW_IDS));
    }

    private ProfileDetailBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the outer ConstraintLayout kept as container. Slots 1 to 4 are included
        // bindings, slot 6 is a DtTextView and slot 7 a plain View, so each cast depends on these
        // indices.
        super(bindingComponent, root, (AvatarBinding5) bindings[1]
                , (ConstraintLayout) bindings[0], (NameBinding2) bindings[3]
                , (View) bindings[7], (BadgeStateBinding) bindings[4]
                , (CardInfoBinding) bindings[2], (DtTextView) bindings[6]);
        // included bindings report to this binding as their container
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        this.container.setTag(null);
        if (this.contentInfo != null) {
            setContainedBinding(this.contentInfo);
        }
        if (this.footerInfo != null) {
            setContainedBinding(this.footerInfo);
        }
        if (this.badgeInfo != null) {
            setContainedBinding(this.badgeInfo);
        }
        // Registering the binding on the root view under R.id.dataBinding means a later lookup on
        // the same view returns this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies above the change bits 0x1 to 0x8, so after invalidation hasPendingBindings
            // stays true until executeBindings resets the flags.
            dirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        badgeInfo.invalidateAll();
        contentInfo.invalidateAll();
        footerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked only once this binding's own flags are zero, and the first child with
        // pending work ends the check.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (badgeInfo.hasPendingBindings()) {
            return true;
        }
        if (contentInfo.hasPendingBindings()) {
            return true;
        }
        if (footerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: localFieldId 3 with fieldId 0 reaches onChangeNameState and ORs in 0x8. With
        // fieldId 1, the same call returns false and no bit changes. Slot 0 sets 0x1 directly.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeBadgeState(fieldId);
            case 2:
                return onChangeAvatarState(fieldId);
            case 3:
                return onChangeNameState(fieldId);
        }
        return false;
    }

    public boolean onChangeBadgeState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeAvatarState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeNameState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing before the children run means a change that arrives mid-run leaves a new
            // bit that hasPendingBindings still sees.
            dirtyFlags = 0L;
        }
        // Children run in the same order they are invalidated: toolbar, badge, content, footer.
        executeBindingsOn(toolbar);
        executeBindingsOn(badgeInfo);
        executeBindingsOn(contentInfo);
        executeBindingsOn(footerInfo);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Handing the owner to each child lets their observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        badgeInfo.setLifecycleOwner(lifecycleOwner);
        contentInfo.setLifecycleOwner(lifecycleOwner);
        footerInfo.setLifecycleOwner(lifecycleOwner);
    }
}

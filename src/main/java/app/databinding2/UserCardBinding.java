/*
 * Binds a user card layout rooted at a ConstraintLayout with two included sections and three views
 * found by id. The static tables map the includes to slots 1 and 2 and the ids to slots 3 to 5,
 * and the private constructor passes them to UserCardBaseBinding and registers both includes as
 * children. No expressions are bound here: bits 0x1 and 0x2 mark a change in the content or footer
 * include, 0x4 a full invalidation, and the other overrides forward to both includes.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

public final class UserCardBinding extends UserCardBaseBinding  {

    public static final IncludedLayouts includeInfo;
    public static final android.util.SparseIntArray idIndexMap;
    static {
        // Six slots: 0 root, 1 and 2 the includes, 3 to 5 the id views.
        includeInfo = new IncludedLayouts(6);
        String[] strings = new String[2]; strings[0] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvankxgahnqcvacpkoaxkgya3;76358;93"); strings[1] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvankxgahnqcvacpkoaxkgya::95;9332");
        // Both includes sit in the root (parent slot 0); tag string order must match slot and
        // layout order.
        includeInfo.setIncludes(0, strings, new int[] {1,2}, new int[] {com.meldedor.videocall.R.layout.mme,com.meldedor.videocall.R.layout.mmn});
        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(com.meldedor.videocall.R.id.ivAvatar, 3);
        idIndexMap.put(com.meldedor.videocall.R.id.jcb, 4);
        idIndexMap.put(com.meldedor.videocall.R.id.kn_, 5);
    }
    public long mDirtyFlags = -1L;

    public UserCardBinding(@NonNull View root, @NonNull DataBindingComponent component) {
        // mapBindings fills a six-entry array from the root's view tree using the two tables
        // above.
        this(root, component, mapBindings(component, root, 6, includeInfo, idIndexMap));
    }

    // the views are mapped once and shared by all constructor arguments
    private UserCardBinding(View root, DataBindingComponent component, Object[] bindings) {
        // Slot 1 becomes leftBinding and slot 2 footerBinding; slots 3, 4 and 5 become the image,
        // avatar and text view.
        super(component, root,
                (ContentSectionBinding) bindings[1],
                (ImageView) bindings[3],
                (AvatarImageView) bindings[4],
                (FooterSectionBinding2) bindings[2],
                (TextView) bindings[5]);
        if (this.leftBinding != null) {
            setContainedBinding(this.leftBinding);
        }
        final ConstraintLayout view = (ConstraintLayout) root;
        view.setTag(null);
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        // Tagging the root lets DataBindingUtil.getBinding return this instance for the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since a full invalidation supersedes any single
                // include bit.
                mDirtyFlags = 0x4L;
        }
        leftBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the content include before the footer; either one with pending work makes the
        // card pending.
        if (leftBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content include and 1 the footer; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftBinding((ContentSectionBinding) object, fieldId);
            case 1 :
                FooterSectionBinding2 footer = (FooterSectionBinding2) object;
                return onChangeFooterBinding(fieldId);
        }
        return false;
    }
    private boolean onChangeLeftBinding(ContentSectionBinding LeftBinding, int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks for a rebind; other field ids return false.
            return true;
        }
        return false;
    }
    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(leftBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

}

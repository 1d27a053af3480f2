/*
 * Binds an avatar item layout made of two included child bindings and two views found by id, and
 * tracks whether a rebind is due. The constructor maps a five-slot view array, hands it to the
 * superclass, registers whichever children exist and invalidates everything. Child change
 * callbacks set bits in dirtyFlags under the object lock. executeBindings just clears them and
 * delegates to the two children.
 */
package app.ui.binding;

import app.crypto.StringTable;
import app.databinding2.AvatarBinding3;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

public final class ItemAvatarBinding3 extends AvatarProfileBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray sparseViewIds;
    /**
     * Starts at -1 so work is pending before the first execute. Bit 1 marks the profile child, bit
     * 2 the avatar child, and 4 is the full-invalidation bit.
     */
    public long dirtyFlags = -1;

    static {
        // Five slots: 0 is the root constraint layout, 1 and 2 are the included layouts, and 3 and
        // 4 are views found by id.
        includes = new ViewDataBinding.IncludedLayouts(5);
        // Includes hang off slot 0. Slot 1 takes R.layout.m89 and is cast to AvatarBinding3, and
        // slot 2 takes R.layout.m8a and is cast to MainLayoutBaseBinding.
        includes.setIncludes(0, new String[]{app.crypto.StringTable.decode("gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3576:976;3"), app.crypto.StringTable.decode("gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa83:27832:")}, new int[]{1, 2}, new int[]{R.layout.m89, R.layout.m8a});
        sparseViewIds = new android.util.SparseIntArray();
        // R.id.ind maps to slot 3, a plain View, and R.id.ivAvatar maps to slot 4, an
        // AvatarImageView.
        sparseViewIds.put(R.id.ind, 3);
        sparseViewIds.put(R.id.ivAvatar, 4);
    }

    public ItemAvatarBinding3(View root, androidx.databinding.DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, includes, sparseViewIds));
    }

    private ItemAvatarBinding3(View root, androidx.databinding.DataBindingComponent component, Object[] _onChangeBindings0) {
        // The casts must match the slot plan in the static block, or construction throws
        // ClassCastException.
        super(component, root, (android.view.View) _onChangeBindings0[3], (AvatarBinding3) _onChangeBindings0[1], (MainLayoutBaseBinding) _onChangeBindings0[2], (com.meldedor.videocall.lib_commons.widget.AvatarImageView) _onChangeBindings0[4]);

        if (this.avatarBinding != null) {
            setContainedBinding(this.avatarBinding);
        }

        if (this.profileBinding != null) {
            setContainedBinding(this.profileBinding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) _onChangeBindings0[0]).setTag(null);
        // Registers this binding on the root view so the library can look it up again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Nothing is bound here directly, so the cleared flags are never inspected; the avatar
        // child runs before the profile child.
        executeBindingsOn(avatarBinding);
        executeBindingsOn(profileBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }

        if (profileBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending child bits with bit 4, then cascades the invalidation to both
            // children and schedules a rebind.
            dirtyFlags = 4;
        }
        avatarBinding.invalidateAll();
        profileBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        avatarBinding.setLifecycleOwner(owner);
        profileBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            AvatarBinding3 avatar = (AvatarBinding3) object;
            return onAvatarBindingChanged(fieldId);
        }
        MainLayoutBaseBinding mainLayout = (MainLayoutBaseBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onAvatarBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Binds a ConstraintLayout screen that holds a header include and a button row with a footer
 * include, and passes one GiftAnimFragment item down to both includes. setItem stores the item,
 * marks bit 4, notifies property 4 and requests a rebind. executeBindings then copies the item to
 * header and footer when bit 4 or the full-invalidation bit 8 is set, and always runs both
 * children's pending bindings afterward. Bits 1 and 2 come from field changes on local fields 0
 * and 1, and hasPendingBindings also reports pending work in either include. The lifecycle owner
 * and invalidation are forwarded to both includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.effect.GiftAnimFragment;
import app.login.MathUtils;

public final class ItemListBinding2 extends ProgressBinding5 {

    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Six slots: 0 is the root, 1 the button row, 2 the footer include, 3 the header include, and
     * 4 and 5 the id-mapped views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    static {
        String[] topLayouts = {
                MathUtils.HelperFunctions.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiagpvgtaectartgxkgya3356;62585"),
        };
        // The include tag found under the root (slot 0) is bound into slot 3 using layout m65.
        sIncludes.setIncludes(0, topLayouts, new int[]{
                3,
        }, new int[]{
                R.layout.m65,
        });
        String[] bottomLayouts = {
                MathUtils.HelperFunctions.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiagpvgtaectartgxkgya4836727:2"),
        };
        // The include tag found under the button row (slot 1) is bound into slot 2 using layout
        // m66.
        sIncludes.setIncludes(1, bottomLayouts, new int[]{
                2,
        }, new int[]{
                R.layout.m66,
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kue, 4);
        sViewsWithIds.put(R.id.in_, 5);
    }

    public ItemListBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemListBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TopBarBinding2) bindings[3], (ImageView) bindings[5], (LinearLayout) bindings[1], (BottomBarBinding2) bindings[2]);
        dirtyFlags = -1L;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        buttonRow.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
        return;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while bindings run sets
            // fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GiftAnimFragment item = this.item;
        // Mask 12 is bits 4 and 8. After the constructor the flags are 8, and 8 & 12 = 8, so both
        // includes receive the current item even if it is still null. A change that sets only bit
        // 1 or 2 skips this step.
        if ((dirtyFlags & 12L) != 0L) {
            headerBinding.setItem(item);
            footerBinding.setItem(item);
        }
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
        return;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        if (localFieldId == 1) {
            return onChangeBind(fieldId);
        }
        return false;
    }

    public final boolean onChangeBind(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    public final void setItem(GiftAnimFragment _item) {
        this.item = _item;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
        return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        } else if (headerBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        super.requestRebind();
    }

    /**
     * Only id 4 is handled. Its value is cast to GiftAnimFragment, and any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet;
        if (4 == variableId) {
            // A non-null value of another type throws ClassCastException here.
            setItem((GiftAnimFragment) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}

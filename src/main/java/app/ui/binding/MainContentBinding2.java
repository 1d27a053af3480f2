/*
 * Binds a ten-view layout in which the root, view 0, contains five included layouts at views 1 to
 * 5 and four views found by id at slots 6 to 9. The public constructor maps the tree with the
 * static tables. The private one passes the views to the superclass, registers the five child
 * bindings and invalidates. Invalidate, execute, pending check and lifecycle owner calls then fan
 * out to all five children. onFieldChange maps local field n to bit 1 << n of dirtyFlags, and
 * invalidateAll sets 32.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class MainContentBinding2 extends SvgaPlayerBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray sparseIds;
    // Bit set of included bindings that need to be re-executed
    public long dirtyFlags = -1;

    static {
        // The size 10 matches the count given to mapBindings. The five names are decoded by
        // StringTable.MediaHelper.decodeText when the class loads and pair by position with the
        // slots and layouts below.
        IncludedLayouts zVar = new IncludedLayouts(10);
        String[] strArr = {StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiakpxkvgatqqoa3586564236"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiakpxkvgatqqoa649::5869"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiakpxkvgatqqoa:7774487:"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiakpxkvgatqqoa3:8849923:"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiakpxkvgatqqoa834:45;6;")};
        includes = zVar;
        // For example, the third name fills slot 3 with R.layout.dxj.
        zVar.setIncludes(0, strArr, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.dxf, R.layout.dxh, R.layout.dxj, R.layout.dxg, R.layout.dxa});
        // The resource ids here map to slots 6 through 9, for views found by id rather than by
        // binding tag.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.kmn, 6);
        sparseIntArray.put(R.id.jjd, 7);
        sparseIntArray.put(R.id.kpw, 8);
        sparseIntArray.put(R.id.d0d, 9);
    }

    public MainContentBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, sparseIds));
    }

    private MainContentBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // Slot 0 is the first argument, and the other slots follow the order the superclass
        // constructor expects, so these numbers must stay in step with the static tables.
        super(bindingComponent, view, (ConstraintLayout) views[0], (BaseImageItemBinding) views[5], (ChildBaseBinding) views[1], (ImageView) views[7], (SvgaBaseBinding) views[4], (TextView) views[8], (TextView) views[6], (ViewBaseBinding2) views[3], (View) views[9], (BaseViewItemBinding) views[2]);
        this.rootLayout.setTag((Object) null);
        // Each child is registered as contained only when present, so that its rebind requests go
        // through this binding.
        ViewDataBinding viewDataBinding = this.imageBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.thumbnailBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.svgaView;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.itemBinding;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        ViewDataBinding viewDataBinding5 = this.badgeView;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        view.setTag(R.id.dataBinding, this);
        // This comes last because invalidateAll calls into all five children, which must already
        // be assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children execute, so a change reported during
            // execution sets a fresh bit for the next pass.
            this.dirtyFlags = 0;
        }
        // Each of the five children executes its own pending work on every pass; the flags are not
        // read here.
        executeBindingsOn(this.thumbnailBinding);
        executeBindingsOn(this.badgeView);
        executeBindingsOn(this.itemBinding);
        executeBindingsOn(this.svgaView);
        executeBindingsOn(this.imageBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This is true when any child has pending work, checked in the same order as execution and
        // stopping at the first true.
        if (this.thumbnailBinding.hasPendingBindings() || this.badgeView.hasPendingBindings() || this.itemBinding.hasPendingBindings() || this.svgaView.hasPendingBindings() || this.imageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is 1 << 5, the bit just above the five per-child bits 1 through 16.
            this.dirtyFlags = 32;
        }
        this.thumbnailBinding.invalidateAll();
        this.badgeView.invalidateAll();
        this.itemBinding.invalidateAll();
        this.svgaView.invalidateAll();
        this.imageBinding.invalidateAll();
        requestRebind();
    }

    /**
     * This is the handler for local field 1. Only fieldId 0 sets bit 2 and returns true, and any
     * other id returns false; the other onChange methods here use the same rule.
     */
    public final boolean onChangeSvgaBase(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * This is the handler for local field 2, which sets 4 (1 << 2).
     */
    public final boolean onChangeChildBase(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The owner is forwarded to all five children so that observers in the included layouts
        // share this binding's lifecycle.
        super.setLifecycleOwner(owner);
        this.thumbnailBinding.setLifecycleOwner(owner);
        this.badgeView.setLifecycleOwner(owner);
        this.itemBinding.setLifecycleOwner(owner);
        this.svgaView.setLifecycleOwner(owner);
        this.imageBinding.setLifecycleOwner(owner);
    }

    /**
     * This is the handler for local field 4, which sets 16 (1 << 4).
     */
    public final boolean onChangeBaseViewItem(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * This is the handler for local field 3, which sets 8 (1 << 3).
     */
    public final boolean onChangeViewBase(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId == 0) {
            BaseImageItemBinding viewBaseBinding = (BaseImageItemBinding) object;
            // Local field 0 is handled inline, and fieldId 0 sets bit 1.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    changed = true;
                }
            }
            return changed;
        } else if (localFieldId == 1) {
            SvgaBaseBinding svgaBaseBinding = (SvgaBaseBinding) object;
            return onChangeSvgaBase(fieldId);
        } else if (localFieldId == 2) {
            ChildBaseBinding childBaseBinding = (ChildBaseBinding) object;
            return onChangeChildBase(fieldId);
        } else if (localFieldId == 3) {
            ViewBaseBinding2 viewBaseBinding2 = (ViewBaseBinding2) object;
            return onChangeViewBase(fieldId);
        } else if (localFieldId != 4) {
            return false;
        } else {
            BaseViewItemBinding baseViewItemBinding = (BaseViewItemBinding) object;
            return onChangeBaseViewItem(fieldId);
        }
    }
}

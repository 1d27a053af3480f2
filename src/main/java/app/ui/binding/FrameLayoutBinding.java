/*
 * Binds a frame layout whose only data-bound content is an included FrameViewModelBinding, plus an
 * ImageView located by id; there are no variables of its own. The static block builds the include
 * table and id map for a three-slot mapBindings array. The constructor hands the FrameLayout,
 * ImageView and include to the base class, and the later calls forward to the include so it stays
 * bound and lifecycle-aware with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.text.CharCodes;

public final class FrameLayoutBinding extends IncludeFrameBinding {
    public static final ViewDataBinding.IncludedLayouts ID_UNUSED_FIELD;
    public static final SparseIntArray sIdMap;
    /**
     * Stays at -1 (all bits set) until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1;

    static {
        // Slots: 0 is the root FrameLayout, 1 the include, and 2 the ImageView listed in sIdMap
        // under R.id.jkl.
        ID_UNUSED_FIELD = new ViewDataBinding.IncludedLayouts(3);
        String[] layouts = new String[1];
        // decodes the include tag character by character
        char[] chars = new char[46];
        // Characters from 33 to 127 are passed to CharCodes.shift with offsets -33 and 2 over 94
        // values. A negative result has 94 added, then 33 is restored. Other characters stay as
        // they are.
        for (int i = 0; i < 46; i++) {
            int charAt = "gzvtcevakpenwfgakvgoawugtakphqacndwoa539::74:2".charAt(i);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharCodes.shift(charAt, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[i] = (char) charAt;
        }
        layouts[0] = new String(chars);
        ID_UNUSED_FIELD.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.mrm});
        sIdMap = new SparseIntArray();
        sIdMap.put(R.id.jkl, 2);
    }

    public FrameLayoutBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ID_UNUSED_FIELD, sIdMap));
    }

    /**
     * Slot order differs from the base parameter order: slot 2, the ImageView, is passed before
     * slot 1, the include. The include is registered as a child only when present.
     */
    private FrameLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[2], (FrameViewModelBinding) bindings[1]);
        this.frameLayout.setTag(null);
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // No own view is bound, so resetting the flags and running the include's pass is the whole
        // update.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; the include is invalidated too, so both rebind.
            this.mDirtyFlags = 2;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBackButton((FrameViewModelBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id and keeps no value, since executeBindings uses none.
        return true;
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true; other ids are ignored.
     */
    private boolean onChangeBackButton(FrameViewModelBinding headerBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}

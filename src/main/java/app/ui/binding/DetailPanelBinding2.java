/*
 * Binds a detail panel layout that has a constraint root, one included image layout, three text
 * views and a plain view, and it holds no variables of its own. The static tables tell mapBindings
 * where each view goes in the bindings array. The constructor passes those views to the base class
 * and adopts the included binding as a child. Rebinding, invalidation, pending checks and
 * lifecycle owner changes are all forwarded to that image binding, while dirtyFlags tracks local
 * state under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import arithmetic.RotationHelper;

import com.meldedor.videocall.R;

public final class DetailPanelBinding2 extends DetailBaseBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    /**
     * The array size of 6 covers slot 0 for the root, slot 1 for the include, and slots 2 to 5,
     * which sViewsWithIds assigns.
     */
    public DetailPanelBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private DetailPanelBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
            (ConstraintLayout) bindings[0],
            (ImageBaseBinding3) bindings[1],
            (TextView) bindings[5],
            (TextView) bindings[4],
            (TextView) bindings[2],
            (View) bindings[3]);
        // Every bit starts set, so the binding counts as dirty until invalidateAll narrows the
        // flags.
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        if (imageBinding != null) {
            // Registering as the container lets changes in the image binding reach onFieldChange
            // with local field id 0.
            setContainedBinding(imageBinding);
        }
        // Tagging the root view with this binding lets later lookups on the same view return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /*
    设置需要迭包含的组件
     */
    static {
        sIncludes = new IncludedLayouts(6);
        String[] temStrings = new String[1];
        char[] charArrays = new char[44];
        // Each character from 33 to 127 is shifted through RotationHelper.sumMod and wrapped by
        // adding 94 when the result is negative, so adding 33 back keeps it printable; every other
        // character is copied unchanged.
        for (int i = 0; i < 44; i++) {
            int baseTem = "gzvtcevakpenwfgafkcnqiankxgaiwkfga34237:8933".charAt(i);
            if (baseTem <= 127 && baseTem >=33) {
                int shifted = RotationHelper.sumMod(baseTem, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charArrays[i] = (char) (shifted + 33);
            }
            else charArrays[i] =  (char) baseTem;
        }
        temStrings[0] = new String(charArrays);
        // Declares that root index 0 holds one include, named by the built string, which is stored
        // in bindings slot 1 and inflated from R.layout.dxs.
        sIncludes.setIncludes(0, temStrings, new int[] {1}, new int[] {R.layout.dxs});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kii, 2);
        sViewsWithIds.put(R.id.d42, 3);
        sViewsWithIds.put(R.id.kpm, 4);
        sViewsWithIds.put(R.id.kap, 5);
    }


    /**
     * 实际更新
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the nested call, so a change reported during that call
            // sets a fresh bit that survives.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(imageBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A panel whose own flags are clear still reports pending work while its included binding
        // has pending work.
        if (imageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 stays set after invalidation; bit 0x1 is set separately when the
            // included binding changes.
            this.dirtyFlags = 0x00000002L;
        }
        imageBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageBinding.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * 值改变回调
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included image binding registered in the constructor.
                return onChangeImageBinding((ImageBaseBinding3) obj, fieldId);
            default: break;
        }
        return false;
    }

    private boolean onChangeImageBinding( final ImageBaseBinding3 ImageBinding, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized (this) {
                    // ORing keeps the earlier bits, so flags of 0x2 become 0x3.
                    this.dirtyFlags |= 0x00000001L;
                }
                return true;
            }
            default: break;
        }
        return false;
    }

    /**
     * 设置变量值
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

}

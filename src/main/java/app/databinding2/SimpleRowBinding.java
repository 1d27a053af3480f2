/*
 * Binds a row layout rooted at a FrameLayout with an inner ConstraintLayout, one included
 * player-control layout and two text views found by id. The static block builds the include's tag
 * string from a character-shifted literal before registering the include. The row binds no
 * expressions; bit 0x1 marks a change in the include, bit 0x2 a full invalidation, and
 * invalidation, pending checks, lifecycle and binding passes are all forwarded to the include.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.codec.CharCodec;

import com.meldedor.videocall.R;

public final class SimpleRowBinding extends BaseItemBinding  {

    public static final IncludedLayouts includeInfo;
    public static final android.util.SparseIntArray idIndexMap;
    static {
        // Five slots: 0 root, 1 ConstraintLayout, 2 the include, 3 and 4 the text views.
        includeInfo = new IncludedLayouts(5);
        final char[] value = new char[57];
        // Reads exactly 57 characters, so the literal must be at least that long or charAt throws.
        for (int i = 0; i < 57; i++) {
            int j = "gzvtcevakpenwfgafkcnqiartkxcvgaecnnav{rgawrfcvgfa53479;3;".charAt(i);
            // only printable characters are shifted, wrapping inside a range of 94
            if (j <= 127 && j >= 33) {
                int shifted = CharCodec.shift(j, -33, 2, 94);
                // A negative result from CharCodec.shift is lifted by 94 before 33 is added back,
                // so a shifted result anywhere in -94..93 lands at 33..126.
                if (shifted < 0) {
                    shifted += 94;
                }
                j = shifted + 33;
            }
            value[i] = (char) j;
        }
        final String[] strings = new String[1]; strings[0] = new String(value);
        // Parent slot 1 means the include lives inside the ConstraintLayout, not the root, and
        // fills slot 2.
        includeInfo.setIncludes(1, strings, new int[] {2}, new int[] {com.meldedor.videocall.R.layout.dyb});
        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(com.meldedor.videocall.R.id.kfn, 3);
        idIndexMap.put(com.meldedor.videocall.R.id.ksv, 4);
    }
    public long mDirtyFlags = -1L;

    public SimpleRowBinding(@NonNull View root, @NonNull DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 5, includeInfo, idIndexMap));
    }

    // the views are mapped once and shared by all constructor arguments
    private SimpleRowBinding(View root, DataBindingComponent component, Object[] bindings) {
        // The include goes to leftBinding, slots 3 and 4 to the two text views.
        super(component, root,
                (PlayerControlBinding) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        // Registers the include as a child so its rebind requests go through this binding.
        if (this.leftBinding != null) {
            setContainedBinding(this.leftBinding);
        }
        final FrameLayout view = (FrameLayout) root;
        view.setTag(null);
        final ConstraintLayout view2 = (ConstraintLayout) bindings[1];
        view2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // leftBinding is dereferenced without a check here, so it must be non-null.
        leftBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the include, is the only one.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftBinding((PlayerControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftBinding(PlayerControlBinding LeftBinding, int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Binds the include's views; this layout has no expressions of its own.
        executeBindingsOn(leftBinding);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}

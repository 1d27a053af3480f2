/*
 * Binds a layout made of a root ConstraintLayout, an inner LinearLayout that hosts one included
 * header layout, a NestedScrollView and a FrameLayout container. The public constructor has
 * mapBindings fill a five-slot component array using the static include table and view-id map. The
 * private constructor then casts those slots into the superclass fields and attaches the header as
 * a contained binding. One dirty-flag word, changed only while synchronized on this, tracks
 * pending work. invalidateAll and onFieldChange set bits in it, and executeBindings clears it and
 * hands execution to the header.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class FrameHeaderBinding extends ImageTextBinding {
    /**
     * Five slots, matching the count passed to mapBindings; slot 2 is filled by the include
     * registered in the static block below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIds;
    /**
     * Starts as -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 0x2.
     */
    public long dirtyFlags = -1L;
    public FrameHeaderBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
    }
    private FrameHeaderBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] components) {
        super(bindingComponent, root
            , (IncludedHeaderBinding) components[2]
            , (FrameLayout) components[4]
            );
        NestedScrollView mboundView3 = (NestedScrollView) components[3];
        // setContainedBinding makes this binding the header's container, so the header is
        // refreshed as part of this binding's pass rather than on its own.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((ConstraintLayout) components[0]).setTag(null);
        ((LinearLayout) components[1]).setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the library return it for
        // this view instead of building a second binding.
        root.setTag(R.id.dataBinding, this);
        // Runs last so that all fields and the contained header are in place before the first
        // rebind is scheduled.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; bit 0x1 is reserved for header field changes recorded
                // in onFieldChange.
                dirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full refresh also reaches the included layout.
        headerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; pending work in the header still
        // counts as pending here.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value or marking anything
        // dirty.
        return true;
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes the same lifecycle as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the header, is recognised. Field 0 sets bit 0x1 and returns true.
        // Any other field or id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 : {
                IncludedHeaderBinding header = (IncludedHeaderBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the header runs, so a change that arrives during
            // execution sets a bit again and leaves a new pass pending.
            dirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
    }
    static {
        // One entry, because one include is registered for this layout.
        String[] notchIds = new String[1];
        char[] chars = new char[51];
        for (int i = 0; i < 51; i++) {
            // The loop bound of 51 must equal the literal's length, or charAt throws
            // StringIndexOutOfBoundsException.
            int charAt = "gzvtcevakpenwfgahtciogpvawugtakphqaejcpiga::2656;49".charAt(i);
            // Only characters in the range 33..127 are remapped; the rest pass through.
            if (charAt <= 127 && charAt >= 33) {
                int shifted = textcodec.CharRotation.rotate(charAt, -33, 2, 94);
                // A negative result from rotate is lifted by one 94-wide span before the 33 offset
                // is added back.
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[i] = (char) charAt;
        }
        notchIds[0] = new String(chars);
        // Registers, on component 1 (the LinearLayout), one include whose binding fills slot 2
        // from layout R.layout.mfz.
        includes.setIncludes(1, notchIds, new int[]{2}, new int[]{R.layout.mfz});
    }
    static {
        // Gives the NestedScrollView slot 3 and the FrameLayout container slot 4, so mapBindings
        // can place both views by id.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.jba, 3);
        viewIds.put(R.id.j6l, 4);
    }
}

/*
 * Connects a layout with a ViewFlipper, a RandomMatchView and one included HomeContentBinding to
 * the data binding runtime, with no variables of its own. The static block builds the include's
 * layout tag from a shifted character string and fills the INCLUDES and VIEW_IDS tables, which the
 * constructor passes to mapBindings for five slots. mDirtyFlags, locked on this, gets bit 1 when
 * the included binding reports a change and is set to 2 by invalidateAll. executeBindings clears
 * it and runs the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import unnamed.IntMath;
import com.meldedor.videocall.R;
import com.meldedor.videocall.internal.widget.RandomMatchView;

public final class RandomMatchBinding extends FragmentHomeBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1L;

    static {
        String[] layouts = new String[1];
        char[] chars = new char[52];
        // printable ASCII characters are shifted within the 94-character range starting at '!'
        for (int i = 0; i < 52; i++) {
            // Only characters 33 to 127 go through IntMath.addMod, measured from 33; a negative
            // result is raised by 94 before 33 is added back. Any other character is copied
            // unchanged.
            int charAt = "gzvtcevakpenwfgahtciogpvavcdaejqqugakociga3469;4:883".charAt(i);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = IntMath.addMod(charAt, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[i] = (char) charAt;
        }
        layouts[0] = new String(chars);
        // The single include lives inside the view at slot 1 and is placed in slot 2 with layout
        // mcz.
        INCLUDES.setIncludes(1, layouts, new int[]{2}, new int[]{R.layout.mcz});
        // Views with these two ids fill slots 3 and 4, which hold the ViewFlipper and
        // RandomMatchView passed to the superclass.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.d2e, 3);
        VIEW_IDS.put(R.id.d41, 4);
    }

    public RandomMatchBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // The static initializer has already built INCLUDES and VIEW_IDS; mapBindings fills five
        // slots, with the root FrameLayout at 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, INCLUDES, VIEW_IDS));
    }

    private RandomMatchBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[1], (HomeContentBinding) bindings[2],
                (ViewFlipper) bindings[3], (RandomMatchView) bindings[4]);

        // Clears the tags of rootLayout and the root FrameLayout, then registers contentBinding so
        // its changes reach onFieldChange.
        this.rootLayout.setTag((Object)null);
        ((FrameLayout) bindings[0]).setTag((Object)null);
        ViewDataBinding contentBinding = this.contentBinding;
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        // Makes the binding retrievable from the root view; invalidateAll then sets bit 2 and asks
        // for the first pass.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();

    }

    @Override
    public final void executeBindings() {
        // Flags are cleared without being read, since the only work is the included binding's own
        // pass.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending when its own bits are nonzero or when contentBinding has work pending.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.contentBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces earlier bits with 2, invalidates the included binding and schedules a pass.
            this.mDirtyFlags = 2L;
        }

        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the included binding, is registered. fieldId 0 sets bit 1 and returns true;
        // other field ids or slots return false.
        switch(localFieldId) {
            case 0:
                HomeContentBinding contentBinding = (HomeContentBinding)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }
}

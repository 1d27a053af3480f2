/*
 * Binds a CardView-rooted card with one included child layout and one ImageView, and keeps the
 * child in step with its own rebinds and lifecycle. The static block builds the include table and
 * view-id map, and mapBindings uses them to fill a three-slot array that the private constructor
 * casts into the base fields. Dirty bits are kept under the instance lock: invalidateAll and
 * onFieldChange set them, and executeBindings clears them and then runs the child's pending
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

import unnamed.CharMath;

public final class CardBinding2 extends CardBaseBinding {
    
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // Three slots: the root CardView (0), the include (1) and the id-mapped ImageView (2).
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        String[] layoutNames = new String[1];
        // The layout tag is rebuilt one char at a time. Codes 33 to 127 are remapped through
        // CharMath.shiftMod, and any other char is copied unchanged. The length 47 must match the
        // text, or charAt throws.
        char[] chars = new char[47];
        // Shift every printable ASCII character of the encoded text
        for (int i = 0; i < 47; i++) {
            int charAt = "gzvtcevakpenwfgakvgoahcmgaocvejarjqvqa9;77;7464".charAt(i);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharMath.shiftMod(charAt, -33, 2, 94);
                // A negative result is moved up by one 94-wide period before 33 is added back, so
                // the char is not pushed below the printable start.
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[i] = (char) charAt;
        }
        layoutNames[0] = new String(chars);
        // The root (index 0) includes one layout at slot 1, which the constructor casts to
        // ContentBinding5.
        INCLUDES.setIncludes(0, layoutNames, new int[] {1}, new int[] {R.layout.mjr});
        VIEW_ID_MAP = new SparseIntArray();
        // The view with id jkl is bound to slot 2, the ImageView.
        VIEW_ID_MAP.put(R.id.jkl, 2);
    }
    /**
     * Starts with every bit set, so a check made before the constructor's invalidateAll still
     * reports pending work.
     */
    public long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit above the single field bit 0x1 and marks a full rebind.
            dirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are read under the lock, and the child is asked after the lock is
            // released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int mDirtyFlags, Object _lang) {
        // Nothing is stored. Returning true for any id reports the variable as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged(fieldId);
        }
        return false;
    }
    private boolean onFirstFieldChanged(int fieldId
            ) {
        // Only fieldId 0 sets bit 0x1. Any other fieldId is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                     dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change that arrives meanwhile sets
            // a bit for the next pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes under the same owner as this binding.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }


    public CardBinding2(View view, DataBindingComponent bindingComponent
                        ) {
        // Walks the view tree and fills three slots from INCLUDES and VIEW_ID_MAP.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_ID_MAP));
    }

    private CardBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings
                        ) {
        super(bindingComponent, view,
              (CardView) bindings[0]
              ,(ContentBinding5) bindings[1]
              ,(ImageView) bindings[2]
        );
        // Clears the tag that the mapping step matched on.
        cardRoot.setTag(null);
        
        // Registers the child as contained, so its changes reach this binding.
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        
        // Stores this binding on the root, so later lookups for the view find it.
        view.setTag(R.id.dataBinding, this);
        // Must run after the fields are set, because invalidateAll calls into contentBinding.
        invalidateAll();
    }
}

/*
 * Binds an icon layout whose root holds one included icon binding and one view found by id. The
 * static block builds the include tag name by mapping each character of a literal through
 * CharMath.shift, then registers the include and the id. The constructor maps a 3-slot array and
 * registers the icon binding as contained. Dirty bit 1 tracks that child and bit 2 marks a full
 * invalidate, and every pass is forwarded to the child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import unnamed.CharMath;

public final class IconBadgeBinding extends IconTextBinding2  {
    /**
     * Describes the single include under the root slot.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    

    /**
     * Maps the one id-found view to slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    

    
    /**
     * All bits set, so the binding is pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public IconBadgeBinding(View root, androidx.databinding.DataBindingComponent bindingComponent)
    {
        // Slots: 0 root, 1 iconBinding, 2 iconView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IconBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView)bindings[2], (IconBinding5)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        ViewDataBinding iconBinding = this.iconBinding;
        if(iconBinding != null) {
            // Ties the included binding's passes to this parent.
            setContainedBinding(iconBinding);
        }

        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidate bit and requests the first rebind.
        this.invalidateAll();
    }

    static {
        // The 3 must match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        String[] decoded = new String[1];
        // Shifts each printable ASCII character back into place
        char[] chars = new char[50];
        // The bound must equal the literal's length: a shorter literal throws
        // StringIndexOutOfBoundsException, and a longer one is cut short.
        for (int i = 0; i < 50; i++) {
            int c = "gzvtcevakpenwfganc{qwvaikhvarcpgnadcppgta;32837872".charAt(i);
            // Characters outside 33 to 127 are copied unchanged.
            if (c <= 127 && c >= 33) {
                int shifted = CharMath.shift(c, -33, 2, 94);
                // A negative result from CharMath.shift gets 94 added before 33 is added back.
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
        decoded[0] = new String(chars);
        // The include under the root fills slot 1 from the named layout.
        sIncludes.setIncludes(0, decoded, new int[]{1}, new int[]{R.layout.mmg});
        sViewsWithIds = new SparseIntArray();
        // This id fills slot 2, the iconView.
        sViewsWithIds.put(R.id.jc6, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock, then the child runs its own pass.
            this.dirtyFlags = 0;
        }

        executeBindingsOn(this.iconBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local id 0, the icon binding, is observed. It sets bit 1, and only for fieldId 0.
        if (localFieldId != 0) {
            return false;
        }
        IconBinding5 icon = (IconBinding5) object;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the child still has work.
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        if(this.iconBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 is the bit above the child's bit 1, so a child change afterwards gives 2 | 1 = 3.
            this.dirtyFlags = 2;
        }

        this.iconBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The child gets the same lifecycle owner.
        super.setLifecycleOwner(owner);
        this.iconBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and ignores the value.
        return true;
    }
}

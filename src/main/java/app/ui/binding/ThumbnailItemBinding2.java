/*
 * Binds an item layout whose root holds one included header binding, a view and a text view found
 * by id. The static block builds the include tag name by mapping each character of a literal
 * through CharMath.shift. The constructor maps a 4-slot array and passes it to
 * ChatBubbleBindingBase, then registers the header as contained and schedules the first bind.
 * Dirty bit 1 tracks the header and bit 2 a full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import unnamed.CharMath;

public final class ThumbnailItemBinding2 extends ChatBubbleBindingBase  {
    /**
     * Describes the single include under the root slot.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    

    /**
     * Maps two ids to slots 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;
    

    
    /**
     * All bits set, so the binding is pending until its first executeBindings.
     */
    public long dirtyFlags = -1L;
    public ThumbnailItemBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent)
    {
        // Slots: 0 root layout, 1 includeHeader, 2 a plain view, 3 a text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ThumbnailItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout)bindings[0], (ImageHolderAltBinding)bindings[1], (TextView)bindings[3], (View)bindings[2]);
        // Clears the layout tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        ViewDataBinding includeHeader = this.includeHeader;
        if (includeHeader != null) {
            // Ties the header's passes to this parent.
            setContainedBinding(includeHeader);
        }
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidate bit and requests the first rebind.
        this.invalidateAll();
    }

    static {
        // The 4 must match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] decoded = new String[1];
        // Shifts each printable ASCII character back into place
        char[] chars = new char[47];
        // The bound must equal the literal's length, or charAt throws or the tail is dropped.
        for (int i = 0; i < 47; i++) {
            int c = "gzvtcevakpenwfgakvgoaxkratgyctfafckn{a;6573894:".charAt(i);
            // Characters outside 33 to 127 pass through unchanged.
            if (c <= 127 && c >= 33) {
                int shifted = CharMath.shift(c, -33, 2, 94);
                // A negative result from CharMath.shift is wrapped by adding 94 before the 33
                // offset is restored.
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
        decoded[0] = new String(chars);
        // The include under the root fills slot 1 from the named layout.
        sIncludes.setIncludes(0, decoded, new int[]{1}, new int[]{R.layout.ms8});
        sViewsWithIds = new SparseIntArray();
        // The first id fills slot 2, the plain view, and the second fills slot 3, the text view.
        sViewsWithIds.put(R.id.d06, 2);
        sViewsWithIds.put(R.id.kkk, 3);
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock, then the header runs its own pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includeHeader);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local id 0, the header, is observed. It sets bit 1, and only for fieldId 0.
        if (localFieldId != 0) {
            return false;
        }
        ImageHolderAltBinding header = (ImageHolderAltBinding) object;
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
            // Pending if any own bit is set or the header has work.
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        if(this.includeHeader.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 is the bit above the header's bit 1. A later header change gives 2 | 1 = 3.
            this.dirtyFlags = 2;
        }

        this.includeHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The header gets the same lifecycle owner.
        this.includeHeader.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and ignores the value.
        return true;
    }
}

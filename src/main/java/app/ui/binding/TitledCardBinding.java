/*
 * Binds a ConstraintLayout card holding an ImageView, a TextView and one included ImageBinding3
 * child, and relays invalidation, pending checks, execution and the lifecycle owner to that child.
 * The static block builds the include entry and view-id map for a four-slot mapBindings pass, and
 * the private constructor casts the slots into the base fields. One observed field uses dirty bit
 * 0x1, and 0x2 marks a full invalidation. Both bits are changed only under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

import unnamed.CharMath;

public final class TitledCardBinding extends ImageLabelBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // Four slots: the root (0), the include (1), the ImageView (2) and the TextView (3).
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        String[] layoutNames = new String[1];
        // The tag is rebuilt char by char. Codes 33 to 127 go through CharMath.shiftMod, and every
        // other char is kept. The 40-char array must match the text length.
        char[] chars = new char[40];
        // Shift every printable ASCII character of the encoded text
        for (int i = 0; i < 40; i++) {
            int charAt = "gzvtcevakpenwfgakvgoafckn{avcuma5397773:".charAt(i);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharMath.shiftMod(charAt, -33, 2, 94);
                // A negative shift is moved up by 94 before the 33 offset is added back.
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[i] = (char) charAt;
        }
        layoutNames[0] = new String(chars);
        // The root holds one include at slot 1 from layout mj8. It is later cast to ImageBinding3.
        INCLUDES.setIncludes(0, layoutNames, new int[] {1}, new int[] {R.layout.mj8});
        VIEW_ID_MAP = new SparseIntArray();
        // Ids jlp and kq9 fill slots 2 and 3, the ImageView and the TextView.
        VIEW_ID_MAP.put(R.id.jlp, 2);
        VIEW_ID_MAP.put(R.id.kq9, 3);
    }
    /**
     * All bits are set until the constructor's invalidateAll, so early checks report pending work.
     */
    public long dirtyFlags = -1;



    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 sits one bit above the single field bit.
                dirtyFlags = 0x2L;
        }
        infoBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read first, and only then is the child asked.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (infoBlock.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final boolean setVariable (int mDirtyFlags, Object _lang) {
        // No variable is stored, and every id is reported as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged(fieldId);
        }
        return false;
    }
    private boolean onFirstFieldChanged(int fieldId
) {
        // Only fieldId 0 sets bit 0x1. Other fieldIds leave the flags untouched.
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
                // The flags are cleared before the child runs, so changes raised during the pass
                // survive to the next one.
                dirtyFlags = 0;
        }
        executeBindingsOn(infoBlock);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child uses the same lifecycle owner.
        infoBlock.setLifecycleOwner(lifecycleOwner);
    }


    public TitledCardBinding(View view, DataBindingComponent bindingComponent
            ) {
        // Fills four slots using INCLUDES and VIEW_ID_MAP.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_ID_MAP));
    }

    private TitledCardBinding(View view, DataBindingComponent bindingComponent, Object[] bindings
            ) {
        // The arguments are slots 2, 3 and 1. The root at slot 0 is not stored, only untagged.
        super(bindingComponent, view,
        (ImageView) bindings[2]
        ,(TextView) bindings[3]
        ,(ImageBinding3) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        
        // Registers the child as contained when its slot was filled.
        if (this.infoBlock != null) {
            setContainedBinding(this.infoBlock);
        }
        
        // Tags the root with this binding, and then requests the first full rebind after the
        // fields are set.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}

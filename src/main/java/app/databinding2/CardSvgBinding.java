/*
 * Concrete binding for a card layout that contains an SVGA animation view. Construction maps five
 * view slots, registers the header and body includes as contained bindings and marks everything
 * dirty. The card declares no variables of its own: executeBindings clears the flags and then runs
 * both includes' bindings. Dirty bits 1 and 2 record changes reported by the body and header
 * includes, and bit 4 marks a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.MediaHelper;

import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CardSvgBinding extends BaseCardBinding3 {
    /**
     * Five slots, 0 to 4. Slot 0 is the root, 1 and 2 are the includes, and 3 and 4 are the views
     * keyed in sViewsWithIds. This count must equal the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sBindingHelper = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        String[] strArr0 = new String[2];
        strArr0[0] = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqianwem{aikhvavkrua3:5:25:682");
        strArr0[1] = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqianwem{aikhvavkrua4568436;:");
        // The include tags in strArr0 pair in order with slots 1 and 2 and with the two layouts,
        // so all three arrays must keep the same length and order.
        sBindingHelper.setIncludes(0, strArr0, new int[]{1, 2}, new int[]{R.layout.m6v, R.layout.m6w});
        sViewsWithIds = new SparseIntArray();
        // Views found by these ids land in the given slots: slot 3 is the SVGA view and slot 4 is
        // the title text.
        sViewsWithIds.put(R.id.kdd, 3);
        sViewsWithIds.put(R.id.kpb, 4);
    }

    public CardSvgBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, sBindingHelper, sViewsWithIds));
    }

    private CardSvgBinding(View view, DataBindingComponent bindingComponent, Object[] mapBindings) {
        // checks the view type; the view itself is not kept
        // Slot 2 is passed as the header and slot 1 as the body. This order must match the slot
        // numbers in the static block.
        super(bindingComponent, view, (CardHeaderBinding) mapBindings[2], (CardBodyBinding) mapBindings[1], (TextView) mapBindings[4]);
        SVGAImageView svgaView = (SVGAImageView) mapBindings[3];
        // -1 sets every bit, so the binding counts as dirty from the start; invalidateAll below
        // then replaces the value with 4.
        this.mDirtyFlags = -1;
        if (this.headerBinding != null) {
            // Registering the include as contained makes this binding its parent, so the include's
            // rebinds and lifecycle follow this one.
            setContainedBinding(this.headerBinding);
        }
        ((ConstraintLayout) view).setTag(null);
        if (this.bodyBinding != null) {
            setContainedBinding(this.bodyBinding);
        }
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the cascade, so a change reported during
            // the cascade raises a fresh bit and is not lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.bodyBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flags first, then the body, then the header; both includes
        // must be non-null.
        if (this.bodyBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.headerBinding.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidation bit. Unlike the constructor's -1, it leaves bits 1 and 2
            // clear.
            this.mDirtyFlags = 4;
        }
        this.bodyBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is cast to the body include and raises bit 1; id 1 is cast to the header and raises
        // bit 2. Only fieldId 0, meaning the whole object changed, marks a bit.
        switch (localFieldId) {
            case 0:
                CardBodyBinding cardBodyBinding = (CardBodyBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                CardHeaderBinding cardHeaderBinding = (CardHeaderBinding) object;
                return onChangeHeader(fieldId);
            default:
                return false;
        }
    }

    /**
     * Returns false for any fieldId other than 0, so a change to a single field of the header does
     * not count as handled.
     */
    public final boolean onChangeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives both includes the same owner, so their LiveData observers share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.bodyBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so any variable set on this card is
        // accepted and discarded.
        return true;
    }
}

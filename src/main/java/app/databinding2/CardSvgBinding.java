package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.b9_2;

import app.crypto.MediaHelper;

import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * A card binding with no variables of its own. Dirty bits: 1 body child, 2 header child, 4 full
 * refresh.
 */
public final class CardSvgBinding extends BaseCardBinding3 {
    public static final ViewDataBinding.z sBindingHelper = new ViewDataBinding.z(5);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        String[] strArr0 = new String[2];
        strArr0[0] = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqianwem{aikhvavkrua3:5:25:682");
        strArr0[1] = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqianwem{aikhvavkrua4568436;:");
        // Slot 1 is the body include and slot 2 the header include, matched by index with the
        // layout and string arrays. Slots 3 and 4 are found by id.
        sBindingHelper.i(0, new int[]{1, 2}, new int[]{R.layout.m6v, R.layout.m6w}, strArr0);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kdd, 3);
        sViewsWithIds.put(R.id.kpb, 4);
    }

    public CardSvgBinding(View view, G bindingComponent) {
        Object[] mapBindings = ViewDataBinding.bf(bindingComponent, view, 5, sBindingHelper, sViewsWithIds);
        // checks the view type; the view itself is not kept
        SVGAImageView svgaView = (SVGAImageView) mapBindings[3];
        // Slot 2 is passed as the header and slot 1 as the body. This order must match the slot
        // numbers in the static block.
        super(bindingComponent, view, (CardHeaderBinding) mapBindings[2], (CardBodyBinding) mapBindings[1], (TextView) mapBindings[4]);
        this.mDirtyFlags = -1;
        if (this.headerBinding != null) {
            this.headerBinding.a8 = this;
        }
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        if (this.bodyBinding != null) {
            this.bodyBinding.a8 = this;
        }
        view.setTag(R.id.iv0, this);
        ag();
    }

    @Override
    public final void E() {
        // With no variables there is nothing to push. The pass only clears flags and hands off to
        // both children.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.bodyBinding.al();
        this.headerBinding.al();
    }

    @Override
    public final boolean aN() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bodyBinding.aN()) {
            return true;
        } else {
            return this.headerBinding.aN();
        }
    }

    @Override
    public final void ag() {
        synchronized (this) {
            // This assigns 4 rather than OR-ing it, discarding any pending child bits.
            this.mDirtyFlags = 4;
        }
        this.bodyBinding.ag();
        this.headerBinding.ag();
        bH();
    }

    @Override
    public final boolean aI(int localFieldId, int fieldId, Object object) {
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
    public final void ba(b9_2 lifecycleOwner) {
        super.ba(lifecycleOwner);
        this.bodyBinding.ba(lifecycleOwner);
        this.headerBinding.ba(lifecycleOwner);
    }

    @Override
    public final boolean b9(int variableId, Object variable) {
        return true;
    }
}

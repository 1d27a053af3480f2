package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * This binding has no includes and observes no local fields. Only R.id.khz is mapped, to slot 1 as
 * the TextView. Slot 0 is the ConstraintLayout root.
 */
public final class ConstraintTextBinding extends ConstraintBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.khz, 1);
    }

    public ConstraintTextBinding(View indices, androidx.databinding.G initializer) {
        this(indices, initializer, ViewDataBinding.bf(initializer, indices, 2, null, sViewsWithIds));
    }

    private ConstraintTextBinding(View indices, androidx.databinding.G initializer, Object[] bindings) {
        super(initializer, indices, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        dirtyFlags = -1L;
        rootLayout.setTag((Object) null);
        indices.setTag(R.id.iv0, (Object) this);
        this.ag();
        return;
    }

    @Override
    public final void E() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        return;
    }

    /**
     * Always returns false, so no field change ever marks this binding dirty.
     */
    @Override
    public final boolean aI(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        return false;
    }

    @Override
    public final boolean aN() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Flags become exactly 1, which E() then clears without reading.
     */
    @Override
    public final void ag() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.bH();
    }

    @Override
    public final boolean b9(int i, Object value) {
        return true;
    }
}

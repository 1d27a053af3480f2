package app.ui.binding;

import android.view.View;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Single-view binding whose root, slot 0 of bf with a count of 1, is a plain View used as the
 * divider.
 */
public final class DividerBinding extends DividerBaseBinding2  {
    /**
     * Reads 0 during the superclass constructor and -1 after initializers, until ag() sets 0x1.
     */
    public long dirtyFlags = -1L;
    public DividerBinding(View view ,G bindingComponent) {
        super(bindingComponent,view, (View) ViewDataBinding.bf( bindingComponent,view,
                1, (ViewDataBinding.z) null, (android.util.SparseIntArray) null)[0]     );
        this.dividerView.setTag(null);

        {
            view.setTag(R.id.iv0, this);
        }
        ag();
    }


    /**
     * Has no observed fields, so this always reports no change.
     */
    @Override
    public final boolean aI(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean aN() {
        synchronized (this) {
            if (this.dirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public final void ag() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        bH();
    }


    @Override
    public final boolean b9(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}

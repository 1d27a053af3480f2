package app.ui.binding;

import android.view.View;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class SingleViewBinding extends RootBaseBinding  {

    /**
     * All 64 bits start set, so aN reports true from construction until E clears the flags.
     */
    public long mDirtyFlags = -1L;
    public final View mboundView0;

    public SingleViewBinding(View root, G bindingComponent) {
        // Only one slot is mapped, and slot 0 is the root view itself.
        this(root, bindingComponent, ViewDataBinding.bf(bindingComponent, root, 1, null, null));
    }

    private SingleViewBinding(View root, G bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        // The one mapped slot is stored here, and its tag is cleared before the root gets this
        // binding under R.id.iv0.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.iv0, this);
        ag();
    }

    @Override
    public final void ag() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        bH();
    }

    @Override
    public final boolean aN() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean b9(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean aI(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void E() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

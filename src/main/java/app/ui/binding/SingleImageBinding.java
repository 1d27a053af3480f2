package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class SingleImageBinding extends ImageBinding  {

    /**
     * All 64 bits start set, so aN reports true from construction until E clears the flags.
     */
    public long mDirtyFlags = -1L;

    public SingleImageBinding(View root, G bindingComponent) {
        super(bindingComponent, root
            , (ImageView) ViewDataBinding.bf(bindingComponent, root, 1, null, null)[0]);
        this.image.setTag(null);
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
        // Any variable id is accepted and reported as set.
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

package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

/**
 * No variables are bound here. E only clears the dirty flag and never writes to the view.
 */
public final class AvatarBinding3 extends AvatarBinding2 {

    /**
     * Starts as -1, with every bit set, so aN reports pending work even before ag runs.
     */
    public long dirtyFlags = -1L;

    public AvatarBinding3(View _root, androidx.databinding.G _bindingComponent) {
        super(_bindingComponent, _root
                , (AvatarImageView) ViewDataBinding.bf(_bindingComponent, _root, 1, null, null)[0]
        );

        avatarView.setTag(null);
        _root.setTag(R.id.iv0, this);
        ag();
    }

    @Override
    public final void ag() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        bH();
    }

    @Override
    public final boolean aN() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and reports success without storing the value.
     */
    @Override
    public final boolean b9(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean aI(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return false;
            }
        }
        return false;
    }
}

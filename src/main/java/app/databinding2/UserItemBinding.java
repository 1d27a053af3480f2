package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.view.UserItemView;

/**
 * Wraps one UserItemView with no bound variables. E clears the flag and never touches the view.
 */
public final class UserItemBinding extends UserItemBinding2 {

    /**
     * -1 has every bit set, so work is pending from construction until the first E.
     */
    public long dirtyFlags = -1L;

    public UserItemBinding(View _root, androidx.databinding.G _bindingComponent) {
        super(_bindingComponent, _root
                , (UserItemView) ViewDataBinding.bf(_bindingComponent, _root, 1, null, null)[0]
        );

        userItemView.setTag(null);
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
     * Any variable id returns true, and the value is dropped.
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

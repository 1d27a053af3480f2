package app.databinding2;

import android.view.View;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

/**
 * Binding for one AvatarImageView on MiddlePanelBinding. The element at slot 0 of the bf array
 * must be that type.
 */
public final class AvatarItemBinding
        extends MiddlePanelBinding {

    public long dirtyFlags;

    public AvatarItemBinding(View view, G bindingComponent) {
        super(bindingComponent, view, (AvatarImageView) ViewDataBinding.bf(
                bindingComponent,
                view,
                1,
                null, null)[0]);
        // Replaced by 1 when ag() runs as the constructor's last step.
        this.dirtyFlags = -1L;
        this.avatarView.setTag(null);
        view.setTag(R.id.iv0, this);
        ag();
    }

    @Override
    public final void E() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean aN() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void ag() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        bH();
    }

    @Override
    public final boolean aI(int i,
                            int fieldId,
                            Object object) {
        // No local fields are observed, so every index returns false.
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final boolean b9(int i,
                            Object object) {
        return true;
    }
}

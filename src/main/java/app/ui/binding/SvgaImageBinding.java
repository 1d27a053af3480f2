/*
 * Binds one SVGAImageView with no expressions. The call-info setter ignores its value and
 * setViewModel only stores its argument, so a rebind just clears the dirty bits.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.moment.preview.UserInfoActivity;

import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;
import ark.SignInRewardDialog;

public final class SvgaImageBinding extends SvgaBinding {

    /**
     * -1 during construction, 2 after invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags;

    public SvgaImageBinding(View root, DataBindingComponent component) {
        // One slot with no includes or id lookups; slot 0 is the animation view.
        super(component, root, (SVGAImageView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);

        dirtyFlags = -1L;

        image.setTag(null);

        // Lets DataBindingUtil.getBinding on the root find this instance.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
                            final Object object,
                            final int i) {
        return false;
    }

    @Override
    public final void setCallInfo(final UserInfoActivity callInfo) {}

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean applied = true;

        switch (variableId) {
            case 22:
                setCallInfo((UserInfoActivity) variable);

                break;
            default:
                applied = false;
        }

        return applied;
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind. setVariable cannot
     * reach this method, since it matches only id 22.
     */
    public void setViewModel(SignInRewardDialog viewModel) {
        this.mViewModel = viewModel;
    }
}

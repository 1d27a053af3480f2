/*
 * Abstract base for a binding around one SVGAImageView. It observes no local fields and declares
 * setters for the call info and a SignInRewardDialog view model; the view model is kept in
 * mViewModel for subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.moment.preview.UserInfoActivity;

import com.opensource.svgaplayer.SVGAImageView;
import ark.SignInRewardDialog;

public abstract class SvgaBinding extends ViewDataBinding {

    public final SVGAImageView image;

    public SvgaBinding(final Object atRef,
                       final View root,
                       final SVGAImageView image) {
        super(atRef, root, 0);

        this.image = image;
    }

    public abstract void setCallInfo(UserInfoActivity callInfo);

    protected SignInRewardDialog mViewModel;

    public abstract void setViewModel(SignInRewardDialog viewModel);
}

/*
 * Exposes a Lottie animation view of an included layout and declares the setter through which a
 * parent hands in a UserInfoActivity.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import app.moment.preview.UserInfoActivity;

/** Binding of an included layout; its parent layout's binding reads frameAnimation. */
public abstract class TitleView extends ViewDataBinding {

    public final LottieAnimationView frameAnimation;

    protected TitleView(Object bindingComponent, View root, int localFieldCount, LottieAnimationView frameAnimation) {
        super(bindingComponent, root, localFieldCount);
        this.frameAnimation = frameAnimation;
    }

    /**
     * Left for the subclass that implements setCallInfo to store and read. Nothing in this class
     * assigns it, so it is null until a subclass does.
     */
    protected UserInfoActivity mCallInfo;

    public abstract void setCallInfo(UserInfoActivity callInfo);
}

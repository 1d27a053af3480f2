/*
 * Holds the views of one screen for data binding: a Lottie loading animation, a ViewPager2 pager,
 * a view stub for an empty state and a separate root view, while subclasses supply the binding
 * logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationPagerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final View rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ViewStubProxy emptyStateBinding;

  public AnimationPagerBinding(Object _bindingComponent, View _root,
      View rootView, LottieAnimationView loadingAnimation, ViewStubProxy emptyStateBinding,
      ViewPager2 pager) {
    // Declares zero local field slots to the base class, so no observed-field changes are tracked
    // for this binding.
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.emptyStateBinding = emptyStateBinding;
    this.pager = pager;
  }

  public static final int layoutId = 0;
}

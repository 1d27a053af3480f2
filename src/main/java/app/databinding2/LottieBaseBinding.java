/*
 * Holds a Lottie animation view and an included overlay binding whose image view becomes
 * imageView. One observed local field is declared.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LottieBaseBinding extends ViewDataBinding {
  public final com.airbnb.lottie.LottieAnimationView lottieView;
  public final android.widget.ImageView imageView;

  public final app.databinding2.OverlayBinding overlayBinding;

  public LottieBaseBinding(Object bindingComponent, View root,
      app.databinding2.OverlayBinding overlayBinding,
      com.airbnb.lottie.LottieAnimationView lottieView) {
    super(bindingComponent, root, 1);
    this.overlayBinding = overlayBinding;
    this.lottieView = lottieView;
    // Dereferences overlayBinding, so it must be non-null.
    this.imageView = this.overlayBinding.imageView;

  }

  /**
   * Always 0.
   */
  public static final int layoutIndex;

  static {
    layoutIndex = 0;
  }

}

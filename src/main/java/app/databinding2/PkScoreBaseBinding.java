/*
 * Holds a PK score bar layout: a background, a divider line, score text, and included sub-bindings
 * for the title and the left and right bars. The constructor stores them and takes each bar's
 * animation view as leftAnimation and rightAnimation. Subclasses implement setScoreView to bind a
 * PKScoreProgressView.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PkScoreBaseBinding extends ViewDataBinding {
  public final android.view.View backgroundView;
  public final android.view.View lineView;
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  public final com.airbnb.lottie.LottieAnimationView leftAnimation;
  public final com.airbnb.lottie.LottieAnimationView rightAnimation;
  public final android.widget.TextView scoreText;

  /**
   * Not final; setScoreView sets it and binding reads it.
   */
  public com.meldedor.videocall.live.view.PKScoreProgressView scoreView;
  public final app.databinding2.LeftBarBinding leftBarBinding;
  public final app.databinding2.RightBarBinding rightBarBinding;
  public final app.databinding2.TitleBinding titleBinding;

  public PkScoreBaseBinding(Object bindingComponent, View root,
      android.view.View backgroundView,
      app.databinding2.TitleBinding titleBinding, app.databinding2.LeftBarBinding leftBarBinding,
      app.databinding2.RightBarBinding rightBarBinding, android.view.View lineView,
      android.widget.TextView scoreText,
      androidx.constraintlayout.widget.ConstraintLayout container) {
    // Declares four observed local fields; the subclass uses ids 0 to 3.
    super(bindingComponent, root, 4);
    this.backgroundView = backgroundView;
    this.titleBinding = titleBinding;
    this.leftBarBinding = leftBarBinding;
    this.rightBarBinding = rightBarBinding;
    this.lineView = lineView;
    this.scoreText = scoreText;
    this.container = container;
    // These reads dereference titleBinding, leftBarBinding and rightBarBinding, so all three must
    // be non-null here.
    TextView titleText = titleBinding.titleText;
    this.leftAnimation = leftBarBinding.animationView;
    this.rightAnimation = rightBarBinding.animationView;
  }
  public abstract void setScoreView(com.meldedor.videocall.live.view.PKScoreProgressView scoreView);

}

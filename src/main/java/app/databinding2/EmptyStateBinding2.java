/*
 * Abstract binding holder for an empty-state layout with a container, message text, a Lottie
 * animation and two nested bindings, from which it copies an icon and a label into its own fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class EmptyStateBinding2 extends ViewDataBinding {
  public final LinearLayout container;
  public final ImageView icon;
  public final ImageBaseBinding toolbar;
  public final LottieAnimationView animationView;
  public final EmptyStateHolder emptyState;
  public final TextView label;
  public final TextView messageView;
  public EmptyStateBinding2(Object _bindingComponent, View _root, LinearLayout container, ImageBaseBinding toolbar, LottieAnimationView animationView, EmptyStateHolder emptyState, TextView messageView) {
    // The 2 is the number of observable local fields this binding reserves.
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.toolbar = toolbar;
    this.animationView = animationView;
    this.emptyState = emptyState;
    this.messageView = messageView;
    // Both icon and label are read from toolbar and emptyState during construction, so both must
    // be non-null or the constructor throws NullPointerException.
    this.icon = this.toolbar.imageView;
    this.label = this.emptyState.label;
  }

}

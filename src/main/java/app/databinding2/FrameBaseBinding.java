/*
 * Holds an image inside a FrameLayout. It declares no observed fields (the 0 passed to super) and
 * no variables.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
  public final android.widget.ImageView imageView;
  public final android.widget.FrameLayout frameLayout;

  public FrameBaseBinding(Object bindingComponent, View root,
      android.widget.ImageView imageView,
      android.widget.FrameLayout frameLayout) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.frameLayout = frameLayout;

  }

}

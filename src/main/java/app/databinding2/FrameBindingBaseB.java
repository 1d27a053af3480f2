/*
 * Holds a layout's FrameLayout in a final field; the 0 passed to super registers no observable
 * fields with ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBaseB extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public FrameBindingBaseB(Object component_, View root_,
        FrameLayout frameLayout) {
    super(component_, root_, 0);
    this.frameLayout = frameLayout;
  }

}

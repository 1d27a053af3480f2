/*
 * A binding holder that exposes no views and registers no observable fields with ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SvgaBindingBase extends ViewDataBinding {

  public SvgaBindingBase(View root_, Object component_) {
    super(component_, root_, 0);
  }
}

/*
 * Abstract base with no view fields, registering zero observable local fields with
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBaseBinding2 extends ViewDataBinding {
  public PlainBaseBinding2(View root, Object bindingComponent) {
    super(bindingComponent, root, 0);
  }
}

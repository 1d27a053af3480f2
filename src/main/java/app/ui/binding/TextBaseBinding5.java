/*
 * Abstract base with no view fields, registering zero observable local fields with
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding5 extends ViewDataBinding {
  public TextBaseBinding5(View root, Object bindingComponent) {
    super(bindingComponent, root, 0);
  }
}

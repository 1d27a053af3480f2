/*
 * Abstract base with no view fields that registers zero observable local fields with
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
  public ContainerBaseBinding(View root, Object bindingComponent) {
    super(bindingComponent, root, 0);
  }
}

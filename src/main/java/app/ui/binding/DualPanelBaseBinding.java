/*
 * Abstract base holding two included child bindings, primary and secondary, and declaring two
 * observable local fields (the 2 passed to super), which the subclass handles in onFieldChange.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualPanelBaseBinding extends ViewDataBinding {
  public final DualPanelPrimaryBinding dualPanelPrimary;
  public final DualPanelSecondaryBinding dualPanelSecondary;

  public DualPanelBaseBinding(Object bindingComponent, View root, DualPanelPrimaryBinding dualPanelPrimary, DualPanelSecondaryBinding dualPanelSecondary) {
    super(bindingComponent, root, 2);
    this.dualPanelPrimary = dualPanelPrimary;
    this.dualPanelSecondary = dualPanelSecondary;
  }
}

/*
 * Abstract binding holding a single plain View as spacer, with zero observable fields registered.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpacerBaseBinding extends ViewDataBinding {
  public final View spacer;

  public ItemSpacerBaseBinding(final Object _bindingComponent, final View _root, final View spacer) {
    super(_bindingComponent, _root, 0);
    this.spacer = spacer;
  }
}

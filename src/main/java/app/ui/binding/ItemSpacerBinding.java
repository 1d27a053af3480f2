/*
 * Abstract binding keeping one View as spacer, set once, with zero observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpacerBinding extends ViewDataBinding {
  public final View spacer;

  public ItemSpacerBinding(final Object _bindingComponent, final View _root, final View spacer) {
    super(_bindingComponent, _root, 0);
    this.spacer = spacer;
  }
}

/*
 * Abstract binding holding one plain View as divider, with zero observable fields and nothing else
 * to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDividerBinding extends ViewDataBinding {
  public final View divider;

  public ItemDividerBinding(final Object _bindingComponent, final View _root, final View divider) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
  }
}

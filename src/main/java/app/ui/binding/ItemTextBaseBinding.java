/*
 * Abstract binding with no view fields and zero observable fields; its constructor takes the root
 * before the component.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBaseBinding extends ViewDataBinding {

  public ItemTextBaseBinding(final View _root, final Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}

/*
 * Abstract holder exposing one TextView, headerText, to its subclass, with zero observable local
 * fields registered with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding2 extends ViewDataBinding {
  public final TextView headerText;

  public HeaderBaseBinding2(Object bindingComponent, View root, TextView headerText) {
    super(bindingComponent, root, 0);
    this.headerText = headerText;
  }
}

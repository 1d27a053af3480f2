/*
 * Abstract holder exposing one TextView to its subclass, with zero observable local fields
 * registered with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding3 extends ViewDataBinding {
  public final TextView textView;

  public TitleBaseBinding3(Object bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
}

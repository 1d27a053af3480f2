/*
 * Abstract holder exposing an EditText and a label TextView to its subclass, with zero observable
 * local fields registered with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding {
  public final EditText editText;
  public final TextView labelView;

  public FormBaseBinding(Object bindingComponent, View root, EditText editText, TextView labelView) {
    super(bindingComponent, root, 0);
    this.editText = editText;
    this.labelView = labelView;
  }
}

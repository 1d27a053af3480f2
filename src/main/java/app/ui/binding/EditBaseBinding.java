/*
 * Abstract holder exposing one EditText to its subclass, with zero observable local fields
 * registered with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditBaseBinding extends ViewDataBinding {
  public final EditText editText;

  public EditBaseBinding(Object bindingComponent, View root, EditText editText) {
    super(bindingComponent, root, 0);
    this.editText = editText;
  }
}

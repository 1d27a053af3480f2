package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one EditText and observing no local fields.
 */
public abstract class EditBaseBinding extends ViewDataBinding {
  public final EditText editText;

  public EditBaseBinding(Object bindingComponent, View root, EditText editText) {
    super(root, 0, bindingComponent);
    this.editText = editText;
  }
}

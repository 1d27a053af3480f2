/*
 * Abstract binding whose only view is a TextView named value, set once, with zero observable
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemValueBaseBinding extends ViewDataBinding {
  public final TextView value;

  public ItemValueBaseBinding(final Object _bindingComponent, final View _root, final TextView value) {
    super(_bindingComponent, _root, 0);
    this.value = value;
  }
}

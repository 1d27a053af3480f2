/*
 * Abstract binding whose only view is a TextView named label, set once, with zero observable
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLabelBaseBinding extends ViewDataBinding {
  public final TextView label;

  public ItemLabelBaseBinding(final Object _bindingComponent, final View _root, final TextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }
}

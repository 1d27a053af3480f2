/*
 * Abstract binding whose only view is a TextView named subtitle, stored once, with no observable
 * fields registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSubtitleBaseBinding extends ViewDataBinding {
  public final TextView subtitle;

  public ItemSubtitleBaseBinding(final Object _bindingComponent, final View _root, final TextView subtitle) {
    super(_bindingComponent, _root, 0);
    this.subtitle = subtitle;
  }
}

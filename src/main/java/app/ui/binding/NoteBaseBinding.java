/*
 * Abstract holder exposing one TextView to its subclass, registering zero observable local fields
 * with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoteBaseBinding extends ViewDataBinding {
  public final TextView textView;

  public NoteBaseBinding(Object bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
}

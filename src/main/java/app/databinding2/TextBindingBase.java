/*
 * Holds a layout's TextView in a final field; the 0 passed to super registers no observable
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
  public final TextView textView;

  public TextBindingBase(Object component_, View root_,
        TextView textView) {
    super(component_, root_, 0);
    this.textView = textView;
  }

}

package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding one label text view supplied by a subclass, with no observable slots.
 */
public abstract class TextLabelBinding4 extends ViewDataBinding {
   public final TextView labelText;

   public TextLabelBinding4(Object component, View root, TextView labelText) {
      super(component, root, 0);
      this.labelText = labelText;
   }
}

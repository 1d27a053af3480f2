package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding one text view supplied by a subclass, with no observable slots.
 */
public abstract class TextBaseBinding6 extends ViewDataBinding {
   public final TextView textView;

   public TextBaseBinding6(Object component, View root, TextView textView) {
      super(component, root, 0);
      this.textView = textView;
   }
}

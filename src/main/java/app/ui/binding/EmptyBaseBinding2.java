/*
 * Abstract binding with no fields; it takes root before component, the reverse of the superclass
 * order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding2 extends ViewDataBinding {
   public EmptyBaseBinding2(View root, Object component) {
      super(component, root, 0);
   }
}

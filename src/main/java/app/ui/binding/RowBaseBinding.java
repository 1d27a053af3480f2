/*
 * Abstract base for a row with a title TextView and an included header binding. It passes 1
 * observed field to ViewDataBinding and copies the header's icon into iconView. Because it also
 * reads the header's inner icon binding, the header binding and its icon binding must both be
 * non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowBaseBinding extends ViewDataBinding {
   public final HeaderRowBinding2 headerBinding;
   public final ImageView iconView;
   public final TextView titleText;

   public RowBaseBinding(Object component, View root, HeaderRowBinding2 headerBinding, TextView titleText) {
      super(component, root, 1);
      this.headerBinding = headerBinding;
      this.titleText = titleText;
      this.iconView = headerBinding.icon;
      ImageView innerIcon = headerBinding.iconBinding.icon;
   }
}

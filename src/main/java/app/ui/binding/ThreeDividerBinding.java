/*
 * Abstract binding that stores three divider views and their containing linear layout as handed in
 * by a subclass. It reserves no observable slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeDividerBinding extends ViewDataBinding {
   public final View dividerTop;
   public final View dividerMiddle;
   public final View dividerBottom;
   public final LinearLayout containerLayout;

   public ThreeDividerBinding(Object component, View root, View dividerTop, View dividerMiddle, View dividerBottom, LinearLayout containerLayout) {
      super(component, root, 0);
      // The subclass fills these from id-mapped slots 1 to 3 and the container from root slot 0.
      this.dividerTop = dividerTop;
      this.dividerMiddle = dividerMiddle;
      this.dividerBottom = dividerBottom;
      this.containerLayout = containerLayout;
   }
}

/*
 * Abstract binding that holds one view pager passed in by a subclass, with no observable slots.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding2 extends ViewDataBinding {
   public final ViewPager2 pager;

   public PagerBinding2(Object component, View root, ViewPager2 pager) {
      super(component, root, 0);
      this.pager = pager;
   }
}

/*
 * Abstract binding that exposes one included content binding and copies six of its inner views
 * into its own fields, reaching through the nested list, subtitle, time and divider bindings. Each
 * of these is dereferenced in the constructor, so the included binding and its nested bindings
 * must be non-null. One observable slot is reserved.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final HeaderItemBinding contentBinding;
   public final ImageView avatarImage;
   public final RecyclerView listView;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView timeText;
   public final View dividerView;

   static {
      DEFAULT_VALUE = 0;
   }

   public ContentListBinding(Object component, View root, HeaderItemBinding contentBinding) {
      super(component, root, 1);
      this.contentBinding = contentBinding;
      this.avatarImage = contentBinding.avatarImage;
      this.listView = contentBinding.listBinding.listView;
      this.titleText = contentBinding.titleText;
      this.subtitleText = contentBinding.subtitleBinding.subtitleText;
      this.timeText = contentBinding.timeBinding.timeText;
      this.dividerView = contentBinding.dividerBinding.dividerView;
   }
}

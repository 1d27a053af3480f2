/*
 * Abstract data-binding base for a profile card rooted in a ConstraintLayout. It holds cover,
 * avatar and toolbar images, a name TextView, an SVGA animation view, a divider and five included
 * child bindings. The constructor stores the views a subclass passes in. It also lifts the inner
 * icon, text and divider views out of the child bindings into fields of its own, so these can be
 * reached directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class ProfileCardBaseBinding extends ViewDataBinding {
   public static final int defaultId = 0;
   public final TextView infoText;
   public final InfoBinding infoBinding;
   public final TextView statsText;
   public final StatsBinding statsBinding;
   public final TextView tagText;
   public final TagBinding tagBinding;
   public final View footerDivider;
   public final FooterRowBinding2 footerBinding;
   public final ImageView avatarImage;
   public final ImageView toolbarIcon;
   public final ImageView coverImage;
   public final ToolbarBinding toolbarBinding;
   public final TextView nameText;
   public final SVGAImageView effectAnim;
   public final View divider;
   public final ConstraintLayout rootLayout;

   public ProfileCardBaseBinding(Object component, View root, ConstraintLayout rootLayout, ToolbarBinding toolbarBinding, ImageView coverImage, ImageView avatarImage, SVGAImageView effectAnim, InfoBinding infoBinding, StatsBinding statsBinding, TextView nameText, TagBinding tagBinding, FooterRowBinding2 footerBinding, View divider) {
      // Five locally observed fields, one for each included child binding.
      super(component, root, 5);
      this.rootLayout = rootLayout;
      this.toolbarBinding = toolbarBinding;
      this.coverImage = coverImage;
      this.avatarImage = avatarImage;
      this.effectAnim = effectAnim;
      this.infoBinding = infoBinding;
      this.statsBinding = statsBinding;
      this.nameText = nameText;
      this.tagBinding = tagBinding;
      this.footerBinding = footerBinding;
      this.divider = divider;
      // Each of these reads a field of a child binding, so all five child bindings must be
      // non-null when a subclass calls this constructor.
      this.toolbarIcon = toolbarBinding.icon;
      this.infoText = infoBinding.text;
      this.statsText = statsBinding.text;
      this.tagText = tagBinding.text;
      this.footerDivider = footerBinding.view;
   }
}

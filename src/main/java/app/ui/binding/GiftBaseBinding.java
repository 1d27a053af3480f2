/*
 * Abstract data-binding base for a ConstraintLayout-rooted layout that holds two SVGA animation
 * views, a title, two image views and five included child bindings. A subclass hands every view
 * in, and the constructor stores them. It also copies one inner view out of each child binding
 * into a field of its own, so callers can reach those nested icon, text and divider views without
 * going through the child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class GiftBaseBinding extends ViewDataBinding {
   public final AvatarBinding7 headerBinding;
   public final HeaderBinding6 footerBinding;
   public final ImageView iconLeft;
   public final ImageView iconRight;
   public final View divider;
   public final ImageView leftIconView;
   public final ImageView rightIconView;
   public final SVGAImageView effectAnim;
   public final TextView subtitleText;
   public final TextView countText;
   public final SVGAImageView effectAnimLarge;
   public final TextView titleText;
   public final CounterBinding2 priceBinding;
   public final TitleBinding3 badgeBinding;
   public final BadgeBinding6 actionBinding;
   public final ConstraintLayout rootLayout;

   public GiftBaseBinding(Object component, View root, ConstraintLayout rootLayout, AvatarBinding7 headerBinding, HeaderBinding6 footerBinding, ImageView iconLeft, ImageView iconRight, SVGAImageView effectAnim, SVGAImageView effectAnimLarge, CounterBinding2 priceBinding, TextView titleText, BadgeBinding6 actionBinding, TitleBinding3 badgeBinding) {
      // Five locally observed fields, one slot for each included child binding a subclass may
      // watch.
      super(component, root, 5);
      this.rootLayout = rootLayout;
      this.headerBinding = headerBinding;
      this.footerBinding = footerBinding;
      this.iconLeft = iconLeft;
      this.iconRight = iconRight;
      this.effectAnim = effectAnim;
      this.effectAnimLarge = effectAnimLarge;
      this.priceBinding = priceBinding;
      this.titleText = titleText;
      this.actionBinding = actionBinding;
      this.badgeBinding = badgeBinding;
      // These five shortcuts read fields of the child bindings, so every child binding passed in
      // must be non-null or construction throws NullPointerException.
      this.leftIconView = headerBinding.icon;
      this.rightIconView = footerBinding.icon;
      this.subtitleText = priceBinding.text;
      this.countText = actionBinding.text;
      this.divider = badgeBinding.view;
   }
}

/*
 * Declares the abstract base for a header binding built from four included bindings, three text
 * views and a side image. The constructor stores the arguments and also takes references to views
 * nested inside two of the includes, so a subclass receives the whole set in one call.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding8 extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  
  public final AppCompatImageView avatarImage;
  
  public final ItemIconBinding bodyText;
  
  public final View dividerView;
  
  public final FooterInclude footerText;
  
  public final ItemDividerBinding headerLayout;
  
  public final BodyInclude iconImage;
  
  public final AppCompatImageView sideIcon;
  
  public final AppCompatTextView subtitleText;
  
  public final AppCompatTextView titleText;
  
  public final AppCompatTextView actionText;
  
  public HeaderBinding8(Object paramObject, View paramView, ItemDividerBinding paramItemDividerBinding, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, FooterInclude paramFooterInclude, BodyInclude paramBodyInclude, ItemIconBinding paramItemIconBinding, AppCompatImageView paramAppCompatImageView) {
    // Declares four observable fields for the base ViewDataBinding to track.
    super(paramObject, paramView, 4);
    this.headerLayout = paramItemDividerBinding;
    this.titleText = paramAppCompatTextView1;
    this.subtitleText = paramAppCompatTextView2;
    this.actionText = paramAppCompatTextView3;
    this.footerText = paramFooterInclude;
    this.iconImage = paramBodyInclude;
    this.bodyText = paramItemIconBinding;
    this.sideIcon = paramAppCompatImageView;
    // dividerView and avatarImage are not constructor arguments; they are read from inside
    // headerLayout and footerText, so both of those must be non-null or this throws
    // NullPointerException.
    this.dividerView = paramItemDividerBinding.divider;
    this.avatarImage = paramFooterInclude.imageView;
    AppCompatTextView appCompatTextView = paramBodyInclude.caption;
    AppCompatImageView appCompatImageView = paramItemIconBinding.icon;
  }
}

/*
 * Abstract holder for the views and nested bindings of one panel layout. It keeps six
 * included-layout bindings plus image, text and LinearLayout views, all final and set once by the
 * constructor. A subclass fills them from its mapped view array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentPanelBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final ItemAvatarBaseBinding cardBinding;

  public final ItemFooterBinding footerBinding;

  public final ImageView image;

  public final ItemImageBaseBinding imageBinding;

  public final ItemListBinding listBinding;

  public final ImageView listItem;

  public final LinearLayout linearLayout;

  public final ItemLabelBaseBinding panelBinding;

  public final ItemPanelBinding subtitle;

  public final TextView subtitleView;

  public final ImageView title;

  public final TextView titleView;

  /**
   * Parameters arrive in a different order from the field declarations. A subclass must pass its
   * views in this signature's order, not in the field list's order.
   */
  public ContentPanelBinding(final Object _bindingComponent, final View _root, final ImageView avatar,
      final ItemAvatarBaseBinding cardBinding, final ItemImageBaseBinding imageBinding, final ImageView image,
      final ImageView listItem, final ImageView title, final LinearLayout linearLayout,
      final ItemLabelBaseBinding panelBinding, final ItemPanelBinding subtitle, final TextView titleView,
      final TextView subtitleView, final ItemListBinding listBinding, final ItemFooterBinding footerBinding) {
    super(_bindingComponent, _root, BINDING);
    this.avatar = avatar;
    this.cardBinding = cardBinding;
    this.imageBinding = imageBinding;
    this.image = image;
    this.listItem = listItem;
    this.title = title;
    this.linearLayout = linearLayout;
    this.panelBinding = panelBinding;
    this.subtitle = subtitle;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.listBinding = listBinding;
    this.footerBinding = footerBinding;
  }

  /**
   * Passed to ViewDataBinding as the local field count, giving six observable slots to match the
   * six localFieldId cases a subclass handles in onFieldChange.
   */
  static final int BINDING = 6;
}

/*
 * Holds the views and included bindings of a room-list layout and reserves three local observable
 * slots through the ViewDataBinding constructor; a subclass supplies the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RoomListBinding extends ViewDataBinding {

  public RoomListBinding(Object component, View root, ConstraintLayout rootLayout, TextView titleText, ItemFrameBinding2 headerBinding, RecyclerView listView, ItemTagBinding footerBinding, ItemListFooterBinding footerItemBinding) {
    super(component, root, 3);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.headerBinding = headerBinding;
    this.listView = listView;
    this.footerBinding = footerBinding;
    this.footerItemBinding = footerItemBinding;
    // These three views are read out of the included bindings during construction. headerBinding,
    // footerBinding and footerItemBinding must therefore be non-null, or the constructor throws
    // NullPointerException.
    this.countText = headerBinding.countText;
    this.emptyContainer = footerBinding.emptyContainer;
    this.emptyText = footerItemBinding.emptyText;
  }
  public static final int NONE;
  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  public final ItemFrameBinding2 headerBinding;
  public final RecyclerView listView;
  public final ItemTagBinding footerBinding;
  public final ItemListFooterBinding footerItemBinding;
  public final TextView countText;
  public final FrameLayout emptyContainer;
  public final TextView emptyText;

  static {
    NONE = 0;
  }
}

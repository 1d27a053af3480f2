/*
 * Abstract base for a ConstraintLayout panel that keeps a title TextView and two included child
 * bindings, header and footer, and declares two observable local fields for the subclass's
 * onFieldChange.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarPanelBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final TextView titleView;
  public final HeaderBaseBinding2 header;
  public final ToolbarSecondaryBinding footer;

  public ToolbarPanelBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView subtitleView, HeaderBaseBinding2 header, TextView titleView, ToolbarSecondaryBinding footer) {
    super(bindingComponent, root, 2);
    this.rootLayout = rootLayout;
    this.header = header;
    this.titleView = titleView;
    this.footer = footer;
  }
}

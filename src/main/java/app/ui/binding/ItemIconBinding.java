package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

/**
 * Abstract holder for a layout whose only bound view is the icon image.
 */
public abstract class ItemIconBinding extends ViewDataBinding {

    /** Read by the parent layout's binding; the Impl fills it with the text found by id. */
    public TextView textView;
  public final AppCompatImageView icon;

  /**
   * Always passes 0 as the second super argument and stores icon as given, with no null check.
   */
  public ItemIconBinding(final Object _bindingComponent, final View _root, final AppCompatImageView icon) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
  }
}

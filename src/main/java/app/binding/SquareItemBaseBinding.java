package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the square item layout that LayoutBinding44 binds: its container and its two
 * included children (the header and the item content), which are its two observed local fields.
 */
public abstract class SquareItemBaseBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final SquareHeaderBinding header;
  public final SquareViewBinding2 contentBinding;

  protected SquareItemBaseBinding(final Object _bindingComponent, final View _root,
      final LinearLayout container, final SquareHeaderBinding header,
      final SquareViewBinding2 contentBinding) {
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.header = header;
    this.contentBinding = contentBinding;
  }
}

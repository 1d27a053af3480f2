package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.square.view.SquareItemView;

/**
 * Binding of a square item's count line (MomentCountBinding): one TextView, bound to the item's
 * moment. Its two observed local fields are the item's LiveData and the moment it holds.
 */
public abstract class SquareItemCountBinding extends ViewDataBinding {
  public final TextView textView;

  /** Null until setItem is called. */
  @Nullable
  public SquareItemView item;

  protected SquareItemCountBinding(final Object _bindingComponent, final View _root, final TextView textView) {
    super(_bindingComponent, _root, 2);
    this.textView = textView;
  }

  public abstract void setItem(@Nullable SquareItemView item);
}

package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.square.view.SquareItemView;

/**
 * Binding of the square item's included content layout (SquareLayoutBinding.itemLayout); its
 * parent hands it the item through setItem.
 */
public abstract class SquareContentBinding extends ViewDataBinding {
  /** Null until setItem is called. */
  @Nullable
  public SquareItemView item;

  protected SquareContentBinding(final Object _bindingComponent, final View _root, final int localFieldCount) {
    super(_bindingComponent, _root, localFieldCount);
  }

  public abstract void setItem(@Nullable final SquareItemView item);
}

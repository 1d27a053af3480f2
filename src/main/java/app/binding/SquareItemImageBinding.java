package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.square.view.SquareItemView;

/**
 * Binding of a square item's image (MomentImageBinding): one ImageView, bound to the item's moment.
 * Its two observed local fields are the item's LiveData and the moment it holds.
 */
public abstract class SquareItemImageBinding extends ViewDataBinding {
  public final ImageView imageView;

  /** Null until setItem is called. */
  @Nullable
  public SquareItemView item;

  protected SquareItemImageBinding(final Object _bindingComponent, final View _root, final ImageView imageView) {
    super(_bindingComponent, _root, 2);
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable SquareItemView item);
}

/*
 * Declares the abstract base for bindings that wrap a SquareContentBinding include in a
 * LinearLayout and carry a nullable SquareItemView item. Subclasses such as
 * SquareItemLayoutBinding implement setItem.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.square.view.SquareItemView;

public abstract class SquareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SquareContentBinding itemLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @Nullable
  public SquareItemView item;

  public SquareLayoutBinding(final Object _bindingComponent, final View _root,
      final SquareContentBinding itemLayout, final LinearLayout rootLayout) {
    // One local field slot; SquareItemLayoutBinding uses local id 0 for its include.
    super(_bindingComponent, _root, 1);
    this.itemLayout = itemLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setItem(@Nullable final SquareItemView item);
}

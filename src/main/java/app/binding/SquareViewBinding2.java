/*
 * Declares an abstract binding that stores one final SquareItemView and, as the 0 passed to the
 * base constructor shows, tracks no local observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.square.view.SquareItemView;

public abstract class SquareViewBinding2 extends ViewDataBinding {
  public final SquareItemView item;
  public SquareViewBinding2(final Object _bindingComponent, final View _root,
      final SquareItemView item) {
    super(_bindingComponent, _root, 0);
    this.item = item;
  }
}

package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the square item's included header layout; LayoutBinding44 holds it and reads no view of it. */
public abstract class SquareHeaderBinding extends ViewDataBinding {

  protected SquareHeaderBinding(final Object _bindingComponent, final View _root, final int localFieldCount) {
    super(_bindingComponent, _root, localFieldCount);
  }
}

package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of the moment search page's included footer layout; MomentSearchBinding reads its count text. */
public abstract class MomentSearchFooterBinding extends ViewDataBinding {
  public final TextView tabFragmentFactoryFb;

  protected MomentSearchFooterBinding(final Object _bindingComponent, final View _root, final int localFieldCount, final TextView tabFragmentFactoryFb) {
    super(_bindingComponent, _root, localFieldCount);
    this.tabFragmentFactoryFb = tabFragmentFactoryFb;
  }
}

package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of the moment search page's included empty-state layout; MomentSearchBinding reads its title text. */
public abstract class ContentBinding extends ViewDataBinding {
  public final TextView tabDynamic;

  protected ContentBinding(final Object _bindingComponent, final View _root, final int localFieldCount, final TextView tabDynamic) {
    super(_bindingComponent, _root, localFieldCount);
    this.tabDynamic = tabDynamic;
  }
}

package app.ui.binding;

import android.view.View;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Binding for a single plain View; it observes nothing, so aI returns false and b9 returns true
 * for any input.
 */
public final class RootItemBinding extends ContainerBaseBinding {
  public long dirtyFlags = -1;
  public final View rootView;

  public RootItemBinding(View root, G bindingComponent) {
    super(root, bindingComponent);
    // A count of 1 maps only the root view, with no includes or id table.
    final Object[] bindings = ViewDataBinding.bf(bindingComponent, root, 1, null, null);
    this.rootView = (View) bindings[0];
    this.rootView.setTag(null);
    root.setTag(R.id.iv0, this);
    ag();
  }

  @Override
  public final void E() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean aN() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void ag() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    bH();
  }

  @Override
  public final boolean aI(int localFieldId, int index, Object variable) {
    return false;
  }

  @Override
  public final boolean b9(int variableId, Object variable) {
    return true;
  }
}

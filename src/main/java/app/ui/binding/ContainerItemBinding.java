package app.ui.binding;

import android.view.View;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Binding whose one mapped entry is a plain View; with no observed fields, aI always returns
 * false.
 */
public final class ContainerItemBinding extends PlainBaseBinding2 {
  public long dirtyFlags = -1;
  public final View rootView;

  public ContainerItemBinding(View root, G bindingComponent) {
    super(root, bindingComponent);
    // Only one view is mapped, at index 0, with no includes or id table.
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

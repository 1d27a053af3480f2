/*
 * Binds a layout with one mapped view of any type, kept as rootView; a single dirty bit is set by
 * invalidateAll and cleared by executeBindings, and no variables are applied.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ContainerItemBinding extends PlainBaseBinding2 {
  public long dirtyFlags = -1;
  public final View rootView;

  public ContainerItemBinding(View root, DataBindingComponent bindingComponent) {
    super(root, bindingComponent);
    // One slot is requested, so the array has length 1 and index 0 is the only view.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    this.rootView = (View) bindings[0];
    // Clears the view's tag after mapping; the root instead carries this binding under
    // R.id.dataBinding.
    this.rootView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}

/*
 * Binds a layout with one mapped view of any type, stored as rootView; its only state is a dirty
 * bit that invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class RootItemBinding extends ContainerBaseBinding {
  public long dirtyFlags = -1;
  public final View rootView;

  public RootItemBinding(View root, DataBindingComponent bindingComponent) {
    super(root, bindingComponent);
    // With a count of 1, index 0 of the returned array is the only mapped view.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    this.rootView = (View) bindings[0];
    this.rootView.setTag(null);
    // The root's dataBinding tag points at this object so the binding can be recovered from the
    // view.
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

/*
 * Binds a layout whose single mapped view is an ImageView; its state is one dirty bit that
 * invalidateAll sets and executeBindings clears, with no variables or observed fields to apply.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class BannerImageBinding extends BannerBinding2 {
  /**
   * Starts at -1, every bit set, so hasPendingBindings reports true until the first
   * executeBindings zeroes it.
   */
  public long dirtyFlags = -1;

  public BannerImageBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings is asked for one slot, and slot 0 is the ImageView passed up as the base's image
    // field.
    super(bindingComponent, root, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.image.setTag(null);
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

/*
 * Binds a layout whose only mapped view is an AvatarImageView, reached through the base class's
 * avatar field, and declares no variables or observed fields, so a rebind only clears the dirty
 * flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

public final class AvatarItemBinding extends AvatarBaseBinding {
  /**
   * Any nonzero value means a rebind is pending; invalidateAll sets it to 1 and executeBindings
   * resets it to 0.
   */
  public long dirtyFlags = -1L;

  public AvatarItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // One slot with no includes and no id table, so index 0 of the mapped array is the avatar
    // view.
    super(bindingComponent, view, 0, (AvatarImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.avatar.setTag(null);
    // Registers this binding on the view, then invalidateAll marks it dirty and schedules the
    // first rebind.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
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
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

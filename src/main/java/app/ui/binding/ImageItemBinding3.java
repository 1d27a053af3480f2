/*
 * Binds a layout whose one mapped view is an ImageView, exposed through ImageBaseBinding's
 * imageView. With no variables or observed fields, its whole binding cycle is setting and clearing
 * a dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ImageItemBinding3 extends ImageBaseBinding {
  /**
   * Any nonzero value means a rebind is pending; invalidateAll sets it to 1 and executeBindings
   * resets it to 0.
   */
  public long dirtyFlags = -1L;

  public ImageItemBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // One slot with no includes and no id table, so index 0 of the mapped array is the image view.
    super(bindingComponent, view, (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.imageView.setTag(null);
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

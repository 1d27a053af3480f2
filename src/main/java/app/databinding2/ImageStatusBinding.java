/*
 * Binding for a layout whose root is a bare ImageView with no binding expressions, so
 * executeBindings only clears the dirty flag. invalidateAll sets flag 1 and requests a rebind, and
 * hasPendingBindings stays true from then until the next pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ImageStatusBinding extends ImageBaseBinding {
  public long dirtyFlags = -1L;

  public ImageStatusBinding(View root, DataBindingComponent bindings) {
    // The root itself is the ImageView; a root of any other type throws ClassCastException.
    super(bindings, root, (ImageView) root);
    this.imageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}

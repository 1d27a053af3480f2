/*
 * Binds a layout whose root view is the ImageView itself, but binds nothing onto it. It stores no
 * variables and watches no fields. Its only state is a flag that records whether a binding pass is
 * pending.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ImageBindingSix extends ImageBindingBaseF {
  /**
   * Set to 1 by invalidateAll and back to 0 by executeBindings; hasPendingBindings reports true
   * while it is nonzero.
   */
  public long dirtyFlags = -1;

  public ImageBindingSix(View root_, DataBindingComponent bindingComponent) {
    // The root doubles as the image view, so this throws ClassCastException if the root is not an
    // ImageView.
    super(bindingComponent, root_, ((ImageView) root_));
    imageView.setTag(null);
    root_.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

}

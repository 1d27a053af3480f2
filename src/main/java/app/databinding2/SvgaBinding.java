/*
 * Binds a layout whose root view is the SVGAImageView itself. It stores no variables and watches
 * no fields. Its only state is a flag that records whether a binding pass is pending.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaBinding extends SvgaBindingBase  {
  /**
   * Set to 1 by invalidateAll and cleared by executeBindings; hasPendingBindings is true while it
   * is nonzero.
   */
  public long dirtyFlags = -1;

  public SvgaBinding(View root_, DataBindingComponent bindingComponent) {
    // One slot, with no include or id tables, so the mapped array holds just the root.
    this(root_, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root_, 1, null, null));
  }

  private SvgaBinding(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root_, bindingComponent);
    ((SVGAImageView) root_).setTag(null);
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

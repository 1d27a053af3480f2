/*
 * Binds a layout whose single mapped TextView is held by LabeledTextBinding; invalidateAll sets
 * one dirty bit and requests a rebind, and executeBindings only clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class TextFieldBinding extends LabeledTextBinding {
  /**
   * Initialised to -1 so every bit is set and hasPendingBindings is true before the first
   * execution.
   */
  public long dirtyFlags = -1;

  public TextFieldBinding(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.textView.setTag(null);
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
    // requestRebind leaves the actual run of executeBindings to ViewDataBinding's scheduling.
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

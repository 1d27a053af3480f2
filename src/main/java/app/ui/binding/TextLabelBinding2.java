/*
 * Binds a layout with one mapped TextView that is not kept in a field; its state is a single dirty
 * bit set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class TextLabelBinding2 extends PlainBinding {
  public long dirtyFlags = -1;

  public TextLabelBinding2(View root, DataBindingComponent bindingComponent) {
    super(root, bindingComponent);
    // One slot is requested, and slot 0 is the TextView read on the next line.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    final TextView label = (TextView) bindings[0];
    label.setTag(null);
    // DataBindingUtil.getBinding reads this tag to return this binding from its root view.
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

/*
 * Binds a layout whose single mapped TextView is stored by TitleBaseBinding3; with no variables to
 * apply, executeBindings only resets the dirty bit that invalidateAll set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class TitleItemBinding3 extends TitleBaseBinding3 {
  /**
   * -1 leaves every bit set, so a new binding reports pending work.
   */
  public long dirtyFlags = -1;

  public TitleItemBinding3(View root, DataBindingComponent bindingComponent) {
    // mapBindings returns one slot; its index 0 view is the TextView.
    super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and requests the first rebind as soon as it is built.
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
